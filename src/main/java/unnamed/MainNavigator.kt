/*
 * Drives a four-tab bottom bar by swapping fragments inside mainContainer, and runs a looping
 * ripple of four circle views. setup fills the tabs map, shows the device fragment and registers
 * this object as the bar's listener. After that, each tab selection goes through
 * onNavigationItemSelected to switchFragment, which hides currentFragment and shows or adds the
 * chosen one. buildCircleAnimations must run before startAnimations or endAnimations, because both
 * do nothing while animatorSet is null.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import lvcc.chargepile.cloud.common.dialog.DeviceSearchingDialog
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ActivityMainBinding
import lvcc.chargepile.cloud.main.fragment.DeviceFragment
import lvcc.chargepile.cloud.main.fragment.LogFragment
import lvcc.chargepile.cloud.main.fragment.OTAFragment
import lvcc.chargepile.cloud.main.fragment.SetFragment

/**
 * setup must run before tab selection or animation start actions, since bottomBar is lateinit and
 * tabs start empty.
 */
class MainNavigator : NavigationBarView.OnItemSelectedListener {
    /**
     * This is a lateinit property assigned only in setup, so any read before setup throws.
     */
    lateinit var bottomBar: BottomNavigationView
    var activity: FragmentActivity? = null
    /**
     * This is null until buildCircleAnimations runs, and it is replaced each time that method is
     * called.
     */
    var animatorSet: AnimatorSet? = null
    /**
     * This holds the fragment that is visible now. switchFragment casts it to Fragment before
     * hiding it, so setup must have set it first.
     */
    var currentFragment: Any? = null
    /**
     * Keys are TabType keys. The map is filled only in setup, so before setup every tab lookup
     * returns null and selections do nothing.
     */
    val tabs = HashMap<String, TabEntry>()
    /**
     * The callback shows the view through AnimationUtils.setVisible and logs s if the view is
     * INVISIBLE; otherwise it only logs s with a suffix.
     */
    fun addAnimatorStartAction(animator: ObjectAnimator, view: View, s: String) {
        animator.addListener(DeviceSearchingDialog.AnimationListener({
            if (view.visibility == View.INVISIBLE) {
                AnimationUtils.setVisible(view)
                Logger.info(s)
            } else {
                Logger.info(s + "---》")
            }
        }))
    }

    class TabEntry(var isShow: Boolean, var fragment: Fragment)

    /**
     * 创建渐显渐隐动画
     */
    fun createFadeAnimator(
        target: View, propertyName: String,
        from: Float, to: Float, startDelay: Long = 0
    ): ObjectAnimator {
        /**
         * Each animator runs for 4000 ms and then restarts from its start value. A start delay of
         * 1000 therefore puts one circle a quarter cycle behind the previous one.
         */
        val animator = ObjectAnimator.ofFloat(target, propertyName, from, to)
        animator.duration = 4000
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.startDelay = startDelay
        /**
         * With infinite repeats the set never finishes on its own, so endAnimations is the only
         * way to stop it.
         */
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.RESTART
        return animator
    }

    /**
     * 结束动画
     */
    fun endAnimations() {
        animatorSet?.let {
            // Ending is attempted only on a running set, and any exception is printed and
            // swallowed.
            if (it.isRunning) {
                try {
                    it.end()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun setup(
        activity: FragmentActivity?,
        bottomBar: BottomNavigationView
    ) {
        this.activity = activity
        this.bottomBar = bottomBar
        // Each call creates fresh fragment instances, replacing any entries from an earlier setup.
        tabs[TabType.TAB_DEVICE.key] =
            TabEntry(true, DeviceFragment())
        tabs[TabType.TAB_LOG.key] = TabEntry(true, LogFragment())
        tabs[TabType.TAB_OTA.key] = TabEntry(true, OTAFragment())
        tabs[TabType.TAB_SET.key] = TabEntry(true, SetFragment())

        // A null tint list lets the icons keep their own colors.
        bottomBar.itemIconTintList = null

        tabs[TabType.TAB_DEVICE.key]?.let {
            // replace clears the container, so currentFragment is the device fragment that later
            // switches will hide.
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(lvcc.chargepile.cloud.main.R.id.mainContainer, it.fragment)
                ?.show(it.fragment)
                ?.commit()
            currentFragment = it.fragment
        }
        bottomBar.setOnItemSelectedListener(this)
        // This selection passes through onNavigationItemSelected. Because the device fragment is
        // already current, switchFragment makes no change.
        bottomBar.selectedItemId = lvcc.chargepile.cloud.main.R.id.navigation_device
    }

    fun buildCircleAnimations(mBinding: ActivityMainBinding, activity: FragmentActivity?) {
        mBinding.run {
        // Per circle, alpha goes from 1 to 0 while the scale goes from 0 to 1, so the circle grows
        // from a point as it fades.
        val oneAlphaAnimator = createFadeAnimator(ivOneCircle, "alpha", 1f, 0f)
        val oneXAnimator = createFadeAnimator(ivOneCircle, "scaleX", 0f, 1f)
        val oneYAnimator = createFadeAnimator(ivOneCircle, "scaleY", 0f, 1f)

        // The delays of 0, 1000, 2000 and 3000 ms stagger the four circles evenly across the 4000
        // ms cycle.
        val twoAlphaAnimator = createFadeAnimator(ivTwoCircle, "alpha", 1f, 0f,1000)
        val twoXAnimator = createFadeAnimator(ivTwoCircle, "scaleX", 0f, 1f,1000)
        val twoYAnimator = createFadeAnimator(ivTwoCircle, "scaleY", 0f, 1f,1000)

        val threeAlphaAnimator = createFadeAnimator(ivThreeCircle, "alpha", 1f, 0f,2000)
        val threeXAnimator = createFadeAnimator(ivThreeCircle, "scaleX", 0f, 1f,2000)
        val threeYAnimator = createFadeAnimator(ivThreeCircle, "scaleY", 0f, 1f,2000)

        val fourAlphaAnimator = createFadeAnimator(ivFourCircle, "alpha", 1f, 0f,3000)
        val fourXAnimator = createFadeAnimator(ivFourCircle, "scaleX", 0f, 1f,3000)
        val fourYAnimator = createFadeAnimator(ivFourCircle, "scaleY", 0f, 1f,3000)

        animatorSet = AnimatorSet()
        animatorSet?.playTogether(
            oneAlphaAnimator,
            oneXAnimator,
            oneYAnimator,
            twoAlphaAnimator,
            twoXAnimator,
            twoYAnimator,
            threeAlphaAnimator,
            threeXAnimator,
            threeYAnimator,
            fourAlphaAnimator,
            fourXAnimator,
            fourYAnimator
        )
        // Start actions attach to the alpha animators only.
        addAnimatorStartAction(oneAlphaAnimator, ivOneCircle, "动画：显示第一个")
        addAnimatorStartAction(twoAlphaAnimator, ivTwoCircle, "动画：显示第二个")
        addAnimatorStartAction(threeAlphaAnimator, ivThreeCircle, "动画：显示第三个")
        addAnimatorStartAction(fourAlphaAnimator, ivFourCircle, "动画：显示第四个")
        }
    }

    /**
     * 开始动画
     */
    fun startAnimations() {
        animatorSet?.let {
            // The running check keeps repeated calls from restarting a set that is already
            // playing.
            if (!it.isRunning) {
                try {
                    it.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun switchFragment(fragment: Fragment) {
        // Reselecting the visible fragment is a no-op.
        if (currentFragment != fragment) {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.hide(currentFragment as Fragment)
            // A fragment is added only the first time. After that it is hidden and shown, so its
            // instance is kept rather than recreated.
            if (!fragment.isAdded) {
                transaction?.add(lvcc.chargepile.cloud.main.R.id.mainContainer, fragment)
            }
            // This commit still goes through after the activity's state is saved, but the change
            // may be missing when that state is restored.
            transaction?.show(fragment)?.commitAllowingStateLoss()
            currentFragment = fragment
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_device -> {
                tabs[TabType.TAB_DEVICE.key]?.let { switchFragment(it.fragment) }
            }

            R.id.navigation_log -> {
                tabs[TabType.TAB_LOG.key]?.let { switchFragment(it.fragment) }
            }

            R.id.navigation_ota -> {
                tabs[TabType.TAB_OTA.key]?.let { switchFragment(it.fragment) }
            }

            R.id.navigation_set -> {
                tabs[TabType.TAB_SET.key]?.let { switchFragment(it.fragment) }
            }
        }
        // Returning true marks the tapped item as selected, even when its id matches no branch.
        return true
    }


}
