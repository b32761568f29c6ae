/*
 * Contract for anything that builds a set of animators for a given view.
 */
package unnamed

import android.animation.Animator
import android.view.View

interface AnimatorProvider {
  fun createAnimators(view: View): Array<Animator>
}
