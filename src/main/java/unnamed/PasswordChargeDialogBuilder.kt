/*
 * Builds a centered dialog where the user types a password into a code view, which cannot be
 * dismissed by touching outside it or by the back key. The text is passed to onPasswordSubmit or
 * abandoned through onCancel. Each edit stores the text in password and hides the tip. The start
 * button checks that the password is non-empty and at least six characters long before handing it
 * off. It then disables itself until setTipText turns it back on with the reply. showWithKeyboard
 * shows the dialog first and opens the soft keyboard from a short countdown on the activity's
 * lifecycle scope.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.DialogPasswordChargeBinding
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

class PasswordChargeDialogBuilder(activity: FragmentActivity) :
    BaseDialogFragment.Builder<PasswordChargeDialogBuilder>(activity) {

    var onCancel: UnaryFunction<View?, Unit>? = null
    var onPasswordSubmit: UnaryFunction<String, Unit>? = null
    /**
     * Inflated at construction so the init block can set it as content and wire its views.
     */
    private val binding: DialogPasswordChargeBinding = DialogPasswordChargeBinding.inflate(LayoutInflater.from(activity))

    /**
     * Latest text from the code view; it stays empty until the user types.
     */
    private var password = ""

    init {
        setContentView(binding.root)
        // The dialog is the screen width minus 86 dp, leaving a margin on both sides.
        setWidth(ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(86F))
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)

        setThrottledClickListener(
            binding.tvStartCharge
        ) { validateAndSubmit() }

        setThrottledClickListener(binding.tvCancel
        ) {
            // The cancel button passes its view to onCancel before dismissing.
            onCancel?.invoke(it)
            dismiss()
        }

        // Every change replaces the stored password and clears any earlier error tip.
        binding.codeView.initListener { text ->
            password = text
            binding.tvPwdTip.text = ""
            setGone(binding.tvPwdTip)
            Unit
        }
    }

    /** The tip under the code cells; setting it is [setTipText], which also re-enables confirm. */
    var tipText: String?
        get() = binding.tvPwdTip.text?.toString()
        /**
         * The JVM name keeps this setter from clashing with the public setTipText function.
         */
        @JvmName("assignTipText") set(value) = setTipText(value)

    /** Whether the start button takes a click; a submit turns it off until the reply. */
    var confirmClickable: Boolean
        get() = binding.tvStartCharge.isClickable
        /**
         * The JVM name keeps this setter from clashing with the private setConfirmClickable
         * function.
         */
        @JvmName("assignConfirmClickable") set(value) = setConfirmClickable(value)

    fun dismissDialog() {
        this.dismiss()
    }

    private fun setConfirmClickable(clickable: Boolean) {
        binding.tvStartCharge.setClickable(clickable)
    }

    /** 显示错误提示 */
    fun setTipText(content: String?) {
        binding.tvPwdTip.setText(content ?: "")
        setVisibleIf(
            (binding.tvPwdTip),
             content != null && !content.isEmpty())
        // Re-enables the start button that validateAndSubmit disabled, so a reply lets the user
        // retry.
        setConfirmClickable(true)
    }

    /** 显示对话框并尝试弹出键盘 */
    fun showWithKeyboard() {
        show()
        // The keyboard is opened from the countdown's tick instead of right after show.
        CountdownFlows.countdown(1, 150L, activity.lifecycleScope, onTick = {
                showKeyboard()
            }
        )
    }

    private fun showKeyboard() {
        // If opening the keyboard fails, the error is only printed and the dialog stays shown.
        try {
            KeyboardUtils.showSoftKeyboard(activity, binding.codeView.editText)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ==================== 内部工具：验证与提交 ====================
    private fun validateAndSubmit() {
        if (password.isEmpty()) {
            binding.tvPwdTip.setText("")
            setGone(binding.tvPwdTip)
            ToastUtil.showText(ResourceUtils.getString(R.string.please_input_pwd))
            return
        }
        // For example, "12345" has length 5, so a toast asks for six digits and nothing is
        // submitted.
        if (password.length < 6) {
            binding.tvPwdTip.setText("")
            setGone(binding.tvPwdTip)
            ToastUtil.showText(ResourceUtils.getString(R.string.input_six_pwd))
            return
        }
        binding.tvPwdTip.setText("")
        setGone(binding.tvPwdTip)
        // Disabled before the handoff so a second click cannot submit again while the reply is
        // pending.
        setConfirmClickable(false)
        Logger.instance.debugMessage("点击验证！！！！")
        onPasswordSubmit?.invoke(password)
    }
}
