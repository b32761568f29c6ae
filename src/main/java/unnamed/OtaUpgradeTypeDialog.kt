/*
 * Builds a centred dialog that lets the user choose between a main-board and a lamp-board upgrade.
 * Tapping either row sets isMainBoard and swaps the checked and unchecked icons. Confirm closes
 * the dialog and hands the current choice to callback, while cancel closes it without calling it.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.DialogOtaUpgradeTypeBinding
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

/**
 *    desc   : 升级类型对话框
 */
class OtaUpgradeTypeDialog(activity: FragmentActivity, var isMainBoard: Boolean = true) : BaseDialogFragment.Builder<OtaUpgradeTypeDialog>(activity) {

    private val binding = DialogOtaUpgradeTypeBinding.inflate(LayoutInflater.from(activity))

    /**
     * When this is null, confirm only dismisses the dialog.
     */
    var callback: ((isMainBoard: Boolean) -> Unit)? = null

    /** Sets [callback]. */
    fun setOnSelectListener(listener: (isMainBoard: Boolean) -> Unit): OtaUpgradeTypeDialog = apply { callback = listener }


    init {
        setContentView(binding.root)
        // The width is the screen width less 86dp, which leaves a margin on each side.
        setWidth(ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(86f))
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)
        // Touching outside does not close the dialog, so the user has to choose cancel or confirm.
        setCanceledOnTouchOutside(false)
        binding.tvCancel.setThrottledClickListener {
            dismiss()
        }
        binding.tvConfirm.setThrottledClickListener {
            // If no row was tapped, the callback receives the isMainBoard value passed to the
            // constructor.
            dismiss()
            callback?.invoke(isMainBoard)
        }
        binding.llMainBoard.setThrottledClickListener {
            this.isMainBoard = true
            binding.ivMainBoard.setImageResource(R.mipmap.upgrade_checked)
            binding.ivLampBoard.setImageResource(R.mipmap.upgrade_un_check)
        }
        binding.llLampBoard.setThrottledClickListener {
            this.isMainBoard = false
            binding.ivMainBoard.setImageResource(R.mipmap.upgrade_un_check)
            binding.ivLampBoard.setImageResource(R.mipmap.upgrade_checked)
        }
    }
}
