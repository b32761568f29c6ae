/*
 * Drives the charger password check through BluetoothViewModel. startVerify opens
 * PasswordVerifyDialog; a submitted password is kept in password and sent as 0x0001, and the
 * LiveData reply comes back to verifyObserver. "Forgot password" sends 0x0009, and queryObserver
 * shows the answer. Two fields gate the replies: password is non-null only while a check is
 * pending, and dialog only while the input dialog is open. Cancel clears both, so late replies are
 * dropped.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.DialogDevicePasswordBinding
import lvcc.chargepile.cloud.common.entity.QueryPwdResEntity
import lvcc.chargepile.cloud.common.provider.BluetoothServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment
import lvcc.chargepile.cloud.main.viewmodel.BluetoothViewModel
import lvcc.chargepile.cloud.network.viewmodel.AppViewModel

/** The device-password check under the names its callers use. */
typealias DevicePwdVerifyDialog = DevicePwdVerify
typealias DevicePwdVerifier = DevicePwdVerify
typealias PasswordDialog = DevicePwdVerify

/**
 * 设备密码验证：asks for the charger's 6-digit password in PasswordVerifyDialog and checks it with
 * the charger (0x0001); "forgot password" asks the charger for it (0x0009) and shows it. A right
 * password is stored (AppSettings.setDevicePwd, which the factory reset sends) and reported to the
 * listener; a wrong one shows its tip in the dialog, which stays open.
 */
class DevicePwdVerify(private val activity: FragmentActivity) {

    /**
     * The only type callers can pass; it is handed back to the listener unchanged.
     */
    enum class VerifyType {
        /** Ask for the password and check it with the charger. */
        NEED_VERIFY_PWD
    }

    /**
     * Taken from AppViewModel, the same BluetoothViewModel instance its getViewModel call returns
     * to other screens.
     */
    private val bleViewModel by lazy {
        AppViewModel.getViewModel(BluetoothViewModel::class.java) as BluetoothViewModel
    }

    private var onVerify: ((Boolean, String?, VerifyType?) -> Unit)? = null
    private var dialog: PasswordVerifyDialog? = null
    private var type: VerifyType? = null
    private var password: String? = null

    /** Reply of 0x0001: true when the charger took the password. */
    private val verifyObserver = Observer<Boolean?> { ok ->
        if (ok == null || password == null) return@Observer
        // Consumes the reply so that it is not handled twice. Setting null calls this observer
        // again, and that call returns at the null check.
        bleViewModel.pwdVerified.value = null
        // Copied because password is cleared below, and the listener still needs it.
        val pwd = password
        if (ok) {
            AppSettings.setDevicePwd(pwd)
            password = null
            dialog?.close()
            dialog = null
        } else {
            // The dialog stays open, and its right button is enabled again so another password can
            // be tried.
            dialog?.increaseRetryCount()
            dialog?.setErrorText(ResourceUtils.getString2(R.string.pwd_error))
            dialog?.enableRightButton()
        }
        // The listener is told of both outcomes, after the dialog has been dealt with.
        onVerify?.invoke(ok, pwd, type)
    }

    /** Reply of 0x0009: the charger's password, shown in a dialog of its own. */
    private val queryObserver = Observer<QueryPwdResEntity?> { res ->
        if (res == null || dialog == null) return@Observer
        // Consumed like the verify reply; the null it sets returns early.
        bleViewModel.queryPwdResult.value = null
        if (res.res == QueryResult.SUCCESS) {
            // A missing password is shown as an empty text.
            showDevicePassword(res.password ?: "")
        } else {
            ToastUtil.showText(ResourceUtils.getString2(R.string.find_pwd_error))
        }
    }

    init {
        // Bound to the activity's lifecycle, so the observers are removed when it is destroyed.
        bleViewModel.pwdVerified.observe(activity, verifyObserver)
        bleViewModel.queryPwdResult.observe(activity, queryObserver)
    }

    /** [listener] gets (right password?, the password, the type the check was started with). */
    fun setOnVerifyListener(listener: (Boolean, String?, VerifyType?) -> Unit) {
        onVerify = listener
    }

    fun setOnResultListener(listener: (Boolean, String?, VerifyType?) -> Unit) = setOnVerifyListener(listener)

    fun show(type: VerifyType) = startVerify(type)

    /** Opens the password dialog; each submitted password is sent to the charger to check. */
    fun startVerify(type: VerifyType) {
        this.type = type
        // A dialog that is already open is closed and replaced.
        dialog?.close()
        val verifyDialog = PasswordVerifyDialog(activity)
        verifyDialog.setTitleAndButtons(
            ResourceUtils.getString2(R.string.password_verify),
            ResourceUtils.getString2(R.string.cancel),
            ResourceUtils.getString2(R.string.confirm)
        )
        verifyDialog.setInputListener { pwd ->
            password = pwd
            // The password's digits are sent as one Int through CommandCodec.intToBytes.
            BluetoothServiceProvider.sendData(
                activity, CommandCodec.buildFrame(
                    DeviceCommand.CMD_0001_PWD_VERIFY.code, CommandCodec.intToBytes(pwd.toInt())
                )
            )
        }
        verifyDialog.setForgotPwdListener {
            BluetoothServiceProvider.sendData(
                activity, CommandCodec.buildFrame(DeviceCommand.CMD_0009_DEVICE_PWD_QUERY.code, CommandCodec.buildQueryPacket())
            )
        }
        // Cancel clears both gates, so a reply that arrives later is ignored.
        verifyDialog.setLeftClickListener {
            password = null
            dialog = null
        }
        // Set before show, so replies that come while the dialog is opening are handled.
        dialog = verifyDialog
        verifyDialog.show()
        verifyDialog.showKeyboard()
    }

    private fun showDevicePassword(pwd: String) {
        // A separate dialog; the input dialog stays open underneath.
        val binding = DialogDevicePasswordBinding.inflate(LayoutInflater.from(activity))
        binding.titleTx.text = ResourceUtils.getString2(R.string.device_current_password_title)
        binding.messageTx.text = pwd
        val builder = ShownPasswordDialog(activity)
            .setContentView(binding.root)
            .setWidth(ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(86f))
            .setGravity(Gravity.CENTER)
        // Either the confirm text or the close icon dismisses the dialog.
        builder.setThrottledClickListener(binding.confirmTx) { builder.dismiss() }
        builder.setThrottledClickListener(binding.ivClose) { builder.dismiss() }
        builder.show()
    }
}

/** The dialog that shows the password the charger gave (DialogDevicePasswordBinding). */
private class ShownPasswordDialog(activity: FragmentActivity) :
    BaseDialogFragment.Builder<ShownPasswordDialog>(activity)
