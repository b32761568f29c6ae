/*
 * A Builder holds the options, makes a new BaseDialogFragment on each show and hands itself to it;
 * the fragment then builds a plain Dialog from those options in onCreateDialog. Subclasses of
 * Builder can add their own setters and still chain through the self type B.
 */
package lvcc.chargepile.cloud.framework.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import unnamed.setThrottledClickListener

/**
 * A dialog whose content, size, place and behaviour a [Builder] sets; the builder shows and
 * dismisses it. Recreated without its builder (after a configuration change), it closes.
 */
class BaseDialogFragment : DialogFragment() {

    private var builder: Builder<*>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder lives only in memory, so a fragment the system restores has none; it gets a
        // default dialog and is dismissed at once.
        val options = builder ?: return super.onCreateDialog(savedInstanceState).also { dismissAllowingStateLoss() }
        isCancelable = options.cancelable
        return Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            (options.contentView?.parent as? ViewGroup)?.removeView(options.contentView)
            options.contentView?.let { setContentView(it) }
            setCanceledOnTouchOutside(options.canceledOnTouchOutside)
            setOnKeyListener(options.keyListener)
            window?.apply {
                // A transparent window lets the content's own background and corners show; the
                // height always wraps the content.
                setBackgroundDrawableResource(android.R.color.transparent)
                setLayout(options.width, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(options.gravity)
                if (options.animStyle != 0) setWindowAnimations(options.animStyle)
            }
        }
    }

    /** Sets up one dialog; the setters return the builder itself, typed [B], for chaining. */
    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(val activity: FragmentActivity) {
        internal var contentView: View? = null
        internal var width = ViewGroup.LayoutParams.WRAP_CONTENT
        internal var gravity = Gravity.CENTER
        internal var animStyle = 0
        internal var cancelable = true
        internal var canceledOnTouchOutside = true
        internal var keyListener: DialogInterface.OnKeyListener? = null
        private var fragment: BaseDialogFragment? = null

        val isShowing: Boolean
            get() = fragment?.dialog?.isShowing == true

        fun setContentView(view: View): B = apply { contentView = view } as B

        fun setWidth(width: Int): B = apply { this.width = width } as B

        fun setGravity(gravity: Int): B = apply { this.gravity = gravity } as B

        fun setAnimStyle(style: Int): B = apply { animStyle = style } as B

        fun setCancelable(cancelable: Boolean): B = apply { this.cancelable = cancelable } as B

        fun setCanceledOnTouchOutside(cancel: Boolean): B = apply { canceledOnTouchOutside = cancel } as B

        fun setOnKeyListener(listener: DialogInterface.OnKeyListener?): B = apply { keyListener = listener } as B

        /** A click on [view] runs [block]; a second click within 300 ms is ignored. */
        fun setThrottledClickListener(view: View, block: (View) -> Unit): B =
            apply { view.setThrottledClickListener(block = block) } as B

        open fun show(): B {
            // The isShowing check keeps repeated show calls from stacking dialogs.
            if (!isShowing && !activity.isFinishing) {
                fragment = BaseDialogFragment().also {
                    it.builder = this
                    // The tag is the builder's runtime class name.
                    it.show(activity.supportFragmentManager, javaClass.name)
                    // Runs the show transaction now, so the fragment and its dialog exist when
                    // show returns rather than later.
                    activity.supportFragmentManager.executePendingTransactions()
                }
            }
            return this as B
        }

        open fun dismiss() {
            // State loss is allowed so dismiss still works after the activity has saved its state;
            // clearing fragment makes the next show build a new one.
            fragment?.dismissAllowingStateLoss()
            fragment = null
        }
    }
}
