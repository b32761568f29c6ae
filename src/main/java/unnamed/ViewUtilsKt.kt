package unnamed

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun View.setVisible() {
    visibility = View.VISIBLE
}

/** Shown when [visible], gone otherwise. */
fun View.setVisible(visible: Boolean) = if (visible) setVisible() else setGone()

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.isGone(): Boolean = visibility == View.GONE

fun View.setThrottledClickListener(
    interval: Long = 300L, // 默认间隔 300ms
    block: (view: View) -> Unit,
) {
    setOnClickListener(createClickListener(interval, block))
}

private fun createClickListener(
    interval: Long,
    block: ((View) -> Unit)?,
): View.OnClickListener {
    // Each setThrottledClickListener call gets its own timestamp, so throttling is per listener.
    var lastClickTime = 0L

    return View.OnClickListener { view ->
        val currentTime = SystemClock.uptimeMillis()
        // Uses uptime, so wall-clock changes don't affect throttling. Dropped clicks don't move
        // lastClickTime, and a click exactly interval ms later is still dropped.
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime
            block?.invoke(view)
        }
    }
}

/** The same as [View.setVisible] and [View.setGone], for callers that pass the view. */
@JvmName("setVisibleOf")
fun setVisible(view: View) = view.setVisible()

@JvmName("setGoneOf")
fun setGone(view: View) = view.setGone()

/** A click listener that ignores a second click within 300 ms. */
fun View.setThrottleClick(block: (view: View) -> Unit) = setThrottledClickListener(block = block)

fun View.onSingleClick(block: (view: View) -> Unit) = setThrottledClickListener(block = block)

/** A vertical list shown by [adapter]. */
fun RecyclerView.setupAdapter(adapter: RecyclerView.Adapter<*>) {
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
}

/** A click listener that ignores a second click within 300 ms, under the name the code view uses. */
fun View.throttleClick(block: (view: View) -> Unit) = setThrottledClickListener(block = block)
