/*
 * Forwards to the project's visibility and throttled-click helpers, and adds two text formatters.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import java.util.Locale

// View and text helpers the device-state and appointment screens call as extensions.

fun View.gone() = setGone()

fun View.visible() = setVisible()

fun View.setVisibleIf(visible: Boolean) = setVisible(visible)

/**
 * The extension and this function compile to the same static JVM signature, setVisibleIf(View,
 * boolean), so this one needs a different JVM name.
 */
@JvmName("setViewVisibleIf")
fun setVisibleIf(view: View, visible: Boolean) = view.setVisibleIf(visible)

fun View.setOnThrottledClickListener(block: (view: View) -> Unit) = setThrottledClickListener(block = block)

/** The characters of [range] (its last index excluded) in [color]. */
fun CharSequence.colorSpan(range: IntRange, color: Int): SpannableString = SpannableString(this).apply {
    // The end index of setSpan is exclusive, so range.last itself stays uncolored: 0..3 colors
    // indices 0 to 2.
    setSpan(ForegroundColorSpan(color), range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/** Seconds as "HH:mm:ss": 3725 gives "01:02:05". */
fun Int.formatDuration(): String =
    String.format(Locale.US, "%02d:%02d:%02d", this / 3600, this % 3600 / 60, this % 60)
