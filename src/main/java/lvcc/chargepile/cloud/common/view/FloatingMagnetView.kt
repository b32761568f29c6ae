/*
 * Takes every touch itself and moves its own x and y with the finger once the movement passes the
 * touch slop. On release it either slides sideways with moveToEdge or calls performClick, which
 * reaches the listener through the click listener set in init.
 */
package lvcc.chargepile.cloud.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * 悬浮吸边按钮：a button that can be dragged within its parent and, when let go, moves to the
 * nearer side edge. A tap (a touch that moved less than the touch slop) reports onClick.
 */
class FloatingMagnetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface MagnetViewListener {
        fun onClick(view: FloatingMagnetView?)
    }

    private var listener: MagnetViewListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    init {
        isClickable = true
        setOnClickListener { listener?.onClick(this) }
    }

    fun setMagnetViewListener(listener: MagnetViewListener?) {
        this.listener = listener
    }

    /**
     * Taking every touch from the children means a touch that starts on a child still drags or
     * clicks the whole button.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                downX = x
                downY = y
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // Squared distances avoid a square root: with a slop of 8 px, a move of (5, 6)
                // gives 61, not over 64, so it is still a tap.
                if (!dragging && dx * dx + dy * dy > touchSlop * touchSlop) dragging = true
                if (dragging) {
                    val parent = parent as? View ?: return true
                    // The upper bound is kept at 0 or more because coerceIn throws when it is
                    // below the lower bound, as it would be in a parent smaller than this view.
                    x = (downX + dx).coerceIn(0f, (parent.width - width).toFloat().coerceAtLeast(0f))
                    y = (downY + dy).coerceIn(0f, (parent.height - height).toFloat().coerceAtLeast(0f))
                }
            }

            MotionEvent.ACTION_UP -> if (dragging) moveToEdge() else performClick()

            MotionEvent.ACTION_CANCEL -> if (dragging) moveToEdge()
        }
        return true
    }

    /** Moves to the left or the right edge of the parent, whichever the centre is nearer. */
    private fun moveToEdge() {
        val parent = parent as? View ?: return
        // Example: parent 1080 px, view 100 px at x 600; the centre at 650 is past 540, so the
        // view slides to 980 and y stays where it was.
        val toLeft = x + width / 2f < parent.width / 2f
        animate().x(if (toLeft) 0f else (parent.width - width).toFloat()).setDuration(200).start()
    }
}
