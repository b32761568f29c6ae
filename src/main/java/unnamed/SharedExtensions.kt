/*
 * Mostly forwards, under other names, to the shared number, view, resource, logging and countdown
 * helpers. Only the "HH:mm" comparison and the Date-text reformatting do their own work.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import androidx.annotation.StringRes
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The decimal text rounded half-up to [places] places, as NumberUtils.formatFixed. */
fun String.formatDecimal(places: Int): String = NumberUtils.formatFixed(this, places)

/** The decimal text without trailing zeros, as NumberUtils.stripZeros. */
fun String.stripTrailingZeros(): String = NumberUtils.stripZeros(this)

/** A throttled click listener, under the name the parameter rows use. */
fun View.setOnSingleClickListener(block: (view: View) -> Unit) = setThrottledClickListener(block = block)

/** This many dp in pixels. */
fun Int.dp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** dp (with a fraction) in pixels. */
fun dpToPx(dpValue: Float): Int = DisplayUtils.dpToPx(dpValue)

/** The app's string [stringId]. */
fun getString(@StringRes stringId: Int): String = ResourceUtils.getString2(stringId)

/** The logger, under the name the popups use. */
val logger: Logger get() = Logger.instance

/**
 * Whether this "HH:mm" time comes no later than [other] ("08:00".isOrdered("12:00") is true);
 * false when either is missing.
 */
fun String?.isOrdered(other: String?): Boolean {
    if (this.isNullOrEmpty() || other.isNullOrEmpty()) return false
    // Padding to five characters makes both texts equal-width digits that compare correctly as
    // strings. "8:00" becomes "08:00", which sorts before "12:00"; unpadded "8:00" would sort
    // after it. Equal times give true.
    return this.padStart(5, '0') <= other.padStart(5, '0')
}

/**
 * A date's text (Date.toString(), as the time picker hands it on) in [pattern], e.g. "HH:mm";
 * a text that is no date is returned unchanged.
 */
fun String.format(pattern: String): String = try {
    // Date.toString() writes English day and month names, so the text is parsed with Locale.US;
    // the result is written in the device's locale.
    val date: Date = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(this) ?: return this
    SimpleDateFormat(pattern, Locale.getDefault()).format(date)
} catch (e: ParseException) {
    // Only ParseException is caught; other failures, such as an invalid pattern, still throw.
    this
}

/** Counts [count] down to 0, one step per [intervalMillis], in [scope]; see CountdownFlows. */
fun countDownCoroutines(
    count: Int,
    intervalMillis: Long,
    scope: CoroutineScope,
    onTick: ((Int) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job = CountdownFlows.countdown(count, intervalMillis, scope, onTick, onStart, onFinish)

/** Whether the view is gone, as a property (the parameter screen reads it so). */
val View.isGone: Boolean get() = visibility == View.GONE

/** The option list of the option popup (its binding names it rvOption). */
val lvcc.chargepile.cloud.common.databinding.OptionPopupWindowViewBinding.optionList: androidx.recyclerview.widget.RecyclerView
    get() = rvOption
