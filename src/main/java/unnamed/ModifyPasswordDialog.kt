/*
 * Builds a centered, non-cancelable dialog that takes an old and a new password and hands them to
 * confirmListener. The init block inflates the layout, sets the size and behavior, and wires both
 * buttons. Confirming trims both inputs and warns if either is empty or not exactly six characters
 * long. The listener runs only when both checks pass.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.DialogModifyPasswordBinding
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

/**
 * Dialog asking for the old and the new six-digit password.
 */

class ModifyPasswordDialog(activity: FragmentActivity) : BaseDialogFragment.Builder<ModifyPasswordDialog>(activity) {


    /**
     * When null, a valid confirm does nothing and the dialog stays open. Dismissing is left to the
     * caller, e.g. through dismissDialog.
     */
    var confirmListener: BinaryFunction<String, String, UnitValue>? = null

    private val mBinding: DialogModifyPasswordBinding =
        DialogModifyPasswordBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(mBinding.root)
        // Leaves an 86dp total margin, so the dialog is narrower than the screen.
        setWidth(ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(86F))
        setCanceledOnTouchOutside(false)
        // Back and outside taps cannot close it, so the close icon and dismissDialog are the only
        // ways out.
        setCancelable(false)
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)
        mBinding.tvBtnRight.setThrottledClickListener {
            val tvLeftText = mBinding.etOldPwd.getText().toString().trim()
            if (tvLeftText.isEmpty()) {
                ToastUtil.showWarning(ResourceUtils.getString2(R.string.input_old_pwd))
                return@setThrottledClickListener
            }
            val tvRightText = mBinding.etNewPwd.getText().toString().trim()
            if (tvRightText.isEmpty()) {
                ToastUtil.showWarning(ResourceUtils.getString2(R.string.input_new_pwd))
                return@setThrottledClickListener
            }
            // Counts characters, not digits, so "abc123" passes while "12345" (five characters)
            // shows the six-character warning.
            if (tvLeftText.trim().length == 6 && tvRightText.trim().length == 6)
                confirmListener?.invoke(tvLeftText, tvRightText)
            else ToastUtil.showWarning(ResourceUtils.getString2(R.string.input_six_pwd))
        }

        mBinding.ivClose.setThrottledClickListener {
            dismiss()
        }

    }

    /**
     * Wraps a plain lambda into the BinaryFunction type and replaces any earlier listener; the
     * arguments are passed as (old, new).
     */
    fun setConfirmListener(listener: (String, String) -> Unit) {
        confirmListener = object : BinaryFunction<String, String, UnitValue> {
            override fun invoke(p1: String, p2: String): UnitValue {
                listener(p1, p2)
                return UnitValue
            }
        }
    }

    fun dismissDialog() {
        dismiss()
    }

    fun showKeyboard() {
        // Any failure while showing the keyboard is printed and ignored, so the dialog stays
        // usable.
        try {
            KeyboardUtils.showSoftInput(activity, mBinding.etOldPwd)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
