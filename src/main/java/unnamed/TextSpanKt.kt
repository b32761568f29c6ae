/*
 * Turns text into a SpannableString with one clickable span. The span is drawn with the given
 * colour and underline setting, and a click on it runs the optional callback. The IntRange
 * overload turns the range's first and last values into the start and end of a SpanRange.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import lvcc.chargepile.cloud.framework.R

/**
 * 文字部分可点击
 */
fun CharSequence.makeClickableSpan(
    range: SpanRange,
    color: Int = ResourceUtils.getColor(R.color.app_theme_text_color_30BF62),
    underline: Boolean = false,
    callback: (() -> Unit)? = null
): SpannableString {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callback?.invoke()
        }

        // Sets colour and underline directly without calling super, so these two values alone
        // decide how the span looks.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underline
        }
    }
    val linkSpannableString = SpannableString(this)
    // The end index is exclusive, so the IntRange overload given 2..5 covers characters 2, 3 and
    // 4.
    linkSpannableString.setSpan(clickableSpan, range.start, range.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return linkSpannableString
}

/** [makeClickableSpan] over the characters of [range] (its last index excluded), calling [onClick]. */
fun CharSequence.makeClickableSpan(range: IntRange, color: Int, onClick: () -> Unit): SpannableString =
    makeClickableSpan(SpanRange(range.first, range.last), color, callback = onClick)
