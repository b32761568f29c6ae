/*
 * A popup window that provides an animator listener, which passes animation start and end on to
 * optional callbacks.
 */
package lvcc.chargepile.cloud.common.dialog

import android.animation.Animator
import android.content.Context
import razerdp.basepopup.BasePopupWindow
import unnamed.Producer

class DeviceSearchingDialog(context: Context) : BasePopupWindow(context) {
    /**
     * Repeat and cancel events are ignored; a cancelled animator still reports end, which runs
     * onEnd.
     */
    class AnimationListener(
        var onStart: Producer<Unit>? = null,
        var onEnd: Producer<Unit>? = null
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
        }
        override fun onAnimationEnd(animation: Animator?) {
            onEnd?.invoke()
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
            onStart?.invoke()
        }
    }
}
