/*
 * Supplies a single 300 ms linear fade that animates a view's alpha from mFrom, which defaults to
 * 0, up to fully opaque.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AlphaInAnimation @JvmOverloads constructor(val mFrom: Float = 0f) :
    AnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        // The two values are the start and end, so an mFrom of 0.5 fades from half to full
        // opacity.
        val animator =
            ObjectAnimator.ofFloat(view, "alpha", *floatArrayOf(mFrom, 1f))
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        return arrayOf<Animator>(animator)
    }
}
