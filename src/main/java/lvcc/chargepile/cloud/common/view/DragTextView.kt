/*
 * Lets the user drag a text view by moving its layout bounds under the finger. The touch-down
 * point is kept in view-local coordinates, and each move shifts all four edges by the finger's
 * offset from that point.
 */
package lvcc.chargepile.cloud.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import lvcc.chargepile.cloud.framework.base.BaseTextView

class DragTextView(context: Context?, attrs: AttributeSet?) : BaseTextView(context, attrs) {
    private var startx = 0f
    private var starty = 0f
    private var endx = 0f
    private var endy = 0f
    private var hor = 0
    private var ver = 0
    private var customLeft = 0
    private var customRight = 0
    private var customTop = 0
    private var customBottom = 0

    // Moves the view along with the finger by the offset from the touch-down point
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        when(action){
            MotionEvent.ACTION_DOWN->{
                startx= event.x
                starty= event.y
            }
            MotionEvent.ACTION_MOVE->{
                endx= event.x
                endy= event.y

                customLeft=this.left
                customTop=this.top
                customRight=this.right
                customBottom= this.bottom

                // event.x is relative to the view, so once the view has moved the finger sits back
                // near startx and each delta is only the movement since the last event. For
                // example, a touch down at 10 followed by a move to 15 shifts the view right by 5.
                // toInt truncates, so sub-pixel deltas become 0.
                hor=(endx-startx).toInt()
                ver=(endy-starty).toInt()

                if (hor==0&&ver==0){
                    return true
                }
                layout(customLeft+hor,customTop+ver,customRight+hor,customBottom+ver)
            }
        }
        // Consuming every event, including ACTION_DOWN, keeps the following move events coming to
        // this view.
        return true
    }
}
