/*
 * Builds a centered dialog, which cannot be cancelled, where the user types a password into a code
 * view and confirms it. Typed text reaches the password field only after setTitleAndButtons
 * registers the code view listener, so that call must come before any input. The right button runs
 * submitPassword, which checks the length and the retry count, disables the button and hands the
 * password to the input callback. Callers re-enable the button with enableRightButton and count
 * failed attempts with increaseRetryCount. The left button runs its callback and then dismisses
 * the dialog, while the forgot-password button only runs its callback.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.DialogPasswordVerifyBinding
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

/**
 * 输入密码验证弹框
 */
class PasswordVerifyDialog(activity: FragmentActivity) :
    BaseDialogFragment.Builder<PasswordVerifyDialog>(activity) {
    private val mBinding: DialogPasswordVerifyBinding =
        DialogPasswordVerifyBinding.inflate(LayoutInflater.from(activity))

    //右侧按钮点击
    private var onInputComplete: ((String) -> Unit)? = null

    //左侧按钮点击
    private var onLeftClick: ((View) -> Unit)? = null

    //密码输入次数
    private var retryCount = 0

    //忘记密码按钮点击
    private var onForgotPwd: (() -> Unit)? = null
    private var password = ""

    init {
        setContentView(mBinding.root)
        // The width is the screen width minus 86 dp, which leaves side margins around the centered
        // dialog.
        setWidth(ScreenUtils.instance.getScreenWidth() - DisplayUtils.dpToPx(86f))
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)

        // Clicks go through a throttled listener, so rapid repeated taps do not each start a
        // submission.
        setThrottledClickListener(mBinding.tvBtnRight) {
            submitPassword()
        }


        setThrottledClickListener(mBinding.tvBtnLeft) { view: View ->
            onLeftClick?.invoke(view); dismiss()
        }

        setThrottledClickListener(mBinding.tvForgotPwd) {
            onForgotPwd?.invoke()
        }
    }

    fun close() {
        dismiss()
    }

    /**
     * 获取 忘记密码按钮点击
     */
    fun getForgotPwdListener(): (() -> Unit)? {
        return onForgotPwd
    }

    /**
     * 获取 左侧按钮点击
     */
    fun getLeftClickListener(): ((View) -> Unit)? {
        return onLeftClick
    }

    /**
     * 设置标题和按钮文字
     */
    fun setTitleAndButtons(title: String, leftBtnText: String, rightBtnText: String) {
        mBinding.titleTx.text = title
        mBinding.tvBtnLeft.text = leftBtnText
        mBinding.tvBtnRight.text = rightBtnText

        // Each change in the code view overwrites the stored password and clears any earlier error
        // tip.
        mBinding.codeView.initListener { str: String ->
            password = str
            mBinding.tvPwdTip.text = ""
        }
    }

    /**
     * 密码输入次数加1
     */
    fun increaseRetryCount() {
        retryCount++
    }

    fun enableRightButton() {
        mBinding.tvBtnRight.isClickable = true
    }


    /**
     * 设置密码提示文字
     */
    fun setErrorText(strTip: String?) {
        mBinding.tvPwdTip.text = strTip
    }

    /**
     * 设置 忘记密码按钮点击
     */
    fun setForgotPwdListener(l: (() -> Unit)?) {
        onForgotPwd = l
    }

    /**
     * 设置 左侧按钮点击
     */
    fun setLeftClickListener(l: ((View) -> Unit)?) {
        onLeftClick = l
    }

    /**
     * 设置 右侧按钮点击
     */
    fun setInputListener(l: ((String) -> Unit)?) {
        onInputComplete = l
    }

    fun showKeyboard() {
        try {
            // A failure while opening the soft keyboard is printed and otherwise ignored.
            KeyboardUtils.instance.showSoftInput(
                activity, mBinding.codeView.editText
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun submitPassword() {
        // An empty entry and one shorter than six characters get different toasts, and neither
        // reaches the callback.
        if (password.length == 0) {
            mBinding.tvPwdTip.text = ""
            ToastUtil.showText(ResourceUtils.getString(R.string.please_input_pwd))
            return
        } else if (password.length < 6) {
            mBinding.tvPwdTip.text = ""
            ToastUtil.showText(ResourceUtils.getString(R.string.input_six_pwd))
            return
        } else if (retryCount >= 10) {
            ToastUtil.showText(ResourceUtils.getString(R.string.pwd_input_count))
        } else {
            mBinding.tvPwdTip.text = ""

            // The button stays blocked until enableRightButton is called, so another tap cannot
            // resend while the caller checks the password.
            mBinding.tvBtnRight.isClickable = false
            Logger.instance.debug("点击验证！！！！")
            onInputComplete?.invoke(password)
        }
    }
}
