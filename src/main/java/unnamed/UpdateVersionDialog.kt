/*
 * Builds a centred, full-width version-update dialog that shows the version, title and description
 * from info. It has an update button and, depending on the update type, a skip button. Callers
 * register callbacks through the setters: skip passes info to mNextUpdateCallback and dismisses,
 * while update passes the download URL to mDownloadCallback and leaves the dialog open. Back and
 * other keys are consumed, and outside touches are ignored. After layout, the description area is
 * capped in height so that longer text scrolls.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.databinding.DialogUpdateVersionBinding
import lvcc.chargepile.cloud.common.entity.UpdateVersionInfo
import lvcc.chargepile.cloud.framework.R
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

/*
 * 更新提示弹框
 */
@SuppressLint("SetTextI18n")
class UpdateVersionDialog(activity: FragmentActivity, val info: UpdateVersionInfo) :
    BaseDialogFragment.Builder<UpdateVersionDialog>(activity) {

    /**
     * The binding is inflated once in the constructor. adjustContentHeight reads it from the
     * companion object through the dialog instance.
     */
    private val mBinding = DialogUpdateVersionBinding.inflate(LayoutInflater.from(activity))
    var mUpdateButton: TextView? = null
        private set
    var mUpdateCallback: ((UpdateVersionInfo) -> Unit)? = null
    var mDownloadCallback: ((String) -> Unit)? = null
    var mNextUpdateCallback: ((UpdateVersionInfo) -> Unit)? = null

    /** The update button, whose text shows the download's progress. */
    val updateButton: TextView? get() = mUpdateButton

    fun setUpdateCallback(callback: (UpdateVersionInfo) -> Unit) {
        mUpdateCallback = callback
    }

    /** Run by the skip button ("下次再说" / "忽略此版本"). */
    fun setNextUpdateCallback(callback: (UpdateVersionInfo) -> Unit) {
        mNextUpdateCallback = callback
    }

    /** Run by the update button with the download URL. */
    fun setDownloadCallback(callback: (String) -> Unit) {
        mDownloadCallback = callback
    }

    init {
        setContentView(mBinding.root)
        setAnimStyle(android.R.style.Animation_Toast)
        setWidth(ScreenUtils.getScreenWidth())
        setGravity(Gravity.CENTER)

        // Runs mNextUpdateCallback with info before the dialog closes.
        setThrottledClickListener(mBinding.nextUpdateTx) {
            mNextUpdateCallback?.invoke(info)
            dismiss()
        }

        setCanceledOnTouchOutside(false)

        // 按钮显示文本,强制更新不显示按钮
        if (info.type == UpdateType.FORCE.value ||
            info.type == UpdateType.MIN_FORCE.value
        ) {
            // For FORCE and MIN_FORCE, no control in this class dismisses the dialog, because keys
            // and outside touches are blocked as well. A type matching none of the four values
            // keeps the layout's default text and visibility.
            setGone(mBinding.nextUpdateTx)
        } else if (info.type == UpdateType.STRONG_TIP.value) {
            mBinding.nextUpdateTx.text = "下次再说"
            setVisible(mBinding.nextUpdateTx)
        } else if (info.type == UpdateType.WEAK_TIP.value) {
            mBinding.nextUpdateTx.text = "忽略此版本"
            setVisible(mBinding.nextUpdateTx)
        }

        // 版本号
        mBinding.versionNameTx.text = "V${info.newVersion}"
        // 版本描述
        mBinding.updateContentTx.text =
            (info.versionStatement ?: "").replace("\n ", "\n", false)

        // 版本标题
        mBinding.versionTitleTx.text = "${info.title}"

        // 立即升级
        mUpdateButton = mBinding.updateBtn
        // With a null appInterfaceUrl the click does nothing. The dialog stays open in either
        // case.
        setThrottledClickListener(mBinding.updateBtn) {
            // 有下载地址时交给下载回调
            info.appInterfaceUrl?.let { mDownloadCallback?.invoke(it) }
        }

        // Because BackKeyBlocker returns true for every key, Back cannot cancel the dialog.
        setOnKeyListener(BackKeyBlocker())

        // This is posted so it runs after layout, when the text view has its real height. Measured
        // earlier, the height would still be 0.
        mBinding.updateContentTx.post {
            adjustContentHeight(activity, this)
        }
    }

    class BackKeyBlocker : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return true  // 拦截所有按键事件
        }
    }

    companion object {
        private fun adjustContentHeight(activity: FragmentActivity, dialog: UpdateVersionDialog) {
            // 超出 100 用滚动, 不超出用wc
            val maxHeight = activity.resources.getDimensionPixelSize(R.dimen.dp_100)
            // Example: if dp_100 resolves to 300 px and the text measures 450 px, the scroll
            // container becomes 300 px and the rest scrolls. A 120 px text keeps 120 px.
            val contentHeight = dialog.mBinding.updateContentTx.height.coerceAtMost(maxHeight)
            dialog.mBinding.scrollContent.layoutParams.height = contentHeight
            // 焦点设置给容器
            dialog.mBinding.scrollContent.requestFocus()
        }
    }
}
