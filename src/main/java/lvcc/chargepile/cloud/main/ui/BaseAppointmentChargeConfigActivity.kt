/*
 * Base screen for picking an appointment-charge start and end time and sending the booking to the
 * pile over Bluetooth. onCharge first validates the two selected times through the screen's view
 * model. Called with the password flag set, it opens a password dialog whose submit calls onCharge
 * again with the typed password. That second pass encodes the times as seconds in an operate
 * packet, frames it under command 000F and sends it. The reply is handed to
 * handleAppointmentChargeRes, which either closes the page or writes the error into the still-open
 * dialog.
 */
package lvcc.chargepile.cloud.main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.lifecycle.ViewModelProvider
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.ChargeOperateEntity
import lvcc.chargepile.cloud.common.entity.ChargeOperateRes
import lvcc.chargepile.cloud.common.provider.BluetoothServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseDataBindActivity
import lvcc.chargepile.cloud.main.databinding.ActivityAppointmentChargeConfigBinding
import lvcc.chargepile.cloud.main.viewmodel.AppointmentChargeConfigViewModel
import lvcc.chargepile.cloud.main.viewmodel.BluetoothViewModel
import lvcc.chargepile.cloud.network.viewmodel.AppViewModel
import unnamed.AppointmentField
import unnamed.DeviceCommand
import unnamed.ChargeState
import unnamed.ChargeType2
import unnamed.CommandCodec
import unnamed.DevicePwdVerifier
import unnamed.Logger
import unnamed.PasswordChargeDialogBuilder
import unnamed.ResourceUtils
import unnamed.ResultCode
import unnamed.ToastUtil
import unnamed.UnaryFunction
import unnamed.colorSpan

/*
* 说明：预约充电开始结束时间选择页
*/
abstract class BaseAppointmentChargeConfigActivity : BaseDataBindActivity<ActivityAppointmentChargeConfigBinding>(
    ActivityAppointmentChargeConfigBinding::inflate
) {
    //蓝牙视图模型
    val bleViewModel: BluetoothViewModel by lazy { AppViewModel.getViewModel(BluetoothViewModel::class.java) as BluetoothViewModel }

    val devicePwdVerify: DevicePwdVerifier by lazy { DevicePwdVerifier(this) }

    /**
     * Created before super.onCreate so it is already set if the base class's creation steps read
     * it; touching a lateinit before assignment throws.
     */
    lateinit var mViewModel: AppointmentChargeConfigViewModel

    /**
     * Kept so a failed reply can update the open dialog's tip and re-enable its confirm button,
     * and so a new dialog can dismiss the old one.
     */
    private var passwordChargeDialog: PasswordChargeDialogBuilder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this)[AppointmentChargeConfigViewModel::class.java]
        super.onCreate(savedInstanceState)
    }

    /**
     * A null reply is ignored; every non-null reply ends with appointmentResult set back to null,
     * so the same value is not handled again.
     */
    fun handleAppointmentChargeRes(data: ChargeOperateRes?) {
        data?.run {
            val timerUtil = mBinding.startTimeView.selectedTime
            if (res == ResultCode.SUCCESS) {
                // A chosen start date means the charge is scheduled (CHARGE_WAIT); with no start
                // date it begins now (STARTING).
                bleViewModel.resultState.value = if (timerUtil?.date != null) ChargeState.CHARGE_WAIT else ChargeState.STARTING
                ToastUtil.showText(ResultCode.SUCCESS.description)
                bleViewModel.appointmentResult.value = null
                finish()
            } else {
                passwordChargeDialog?.apply {
                    // A plain FAIL with no start date shows the start-failure text, or an empty
                    // string when that is null; any other code shows its own description.
                    tipText =
                        if (res == ResultCode.FAIL && timerUtil?.date == null) startChargeFail ?: "" else res?.description
                            ?: ""
                    // Lets the user press confirm again and retry with the same dialog.
                    confirmClickable = true
                }
                bleViewModel.appointmentResult.value = null
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun initChargeTips() {
        val startText = ResourceUtils.getString(R.string.appointment_start_charge_tip_before)
        val centerText = ResourceUtils.getString(R.string.appointment_start_charge_tip_center)
        val endText = ResourceUtils.getString(R.string.appointment_start_charge_tip_after)
        with(mBinding.tvStartChargeTips) {
            text = "${startText}${centerText}${endText}"
            // Colors only the middle tip text by locating it inside the joined string.
            text = text.colorSpan(
                text.indexOf(centerText)..(text.indexOf(centerText) + centerText.length),
                ResourceUtils.getColor(R.color.color_30bf62)
            )
            movementMethod = LinkMovementMethod.getInstance()
            // A highlight color of 0 is transparent, so tapping the text shows no selection tint.
            highlightColor = 0
        }
    }

    fun onCharge(isPwd: Boolean, pwd: String?) {
        // Runs when a password prompt is requested or a non-empty password is supplied; otherwise
        // nothing happens.
        if (isPwd || !pwd.isNullOrEmpty()) {
            val startTime = mBinding.startTimeView.selectedTime
            val endTime = mBinding.endTimeView.selectedTime
            if (mViewModel.checkTimeRange(
                    startTime,
                    endTime,
                    true,
                    AppointmentField.APPOINTMENT_CHARGE_TYPE
                )
            ) {
                // This is the first pass: the password is collected in the dialog, whose submit
                // calls back here with isPwd false.
                if (isPwd) {
                    showPasswordChargeDialog()
                    return
                }
                Logger.debug("设备密码：******")
                val startTimeMillis = startTime?.date?.timeInMillis
                Logger.debug("11预约开始时间：${startTimeMillis}")
                val endTimeMillis = endTime?.date?.timeInMillis
                Logger.debug("11预约结束时间：${endTimeMillis}")
                // Times go in as epoch seconds; for example 1_700_000_000_123 ms becomes
                // 1_700_000_000. A missing date is sent as 0.
                val operateData = CommandCodec.buildOperatePacket(
                    ChargeOperateEntity(
                        ChargeType2.APPOINTMENT_CHARGE, pwd,
                        ((startTime?.date?.timeInMillis ?: 0L) / 1000).toInt(),
                        ((endTime?.date?.timeInMillis ?: 0L) / 1000).toInt()
                    )
                )
                BluetoothServiceProvider.sendData(
                    this, CommandCodec.buildFrame(DeviceCommand.CMD_000F_CHARGE_OPERATE.code, operateData)
                )
            }
        }
    }

    fun showPasswordChargeDialog() {
        // Dismisses any earlier dialog so that only one is shown and referenced.
        passwordChargeDialog?.dismissDialog()
        PasswordChargeDialogBuilder(this).apply {
            onPasswordSubmit = UnaryFunction {
                onCharge(false, it)
            }
            passwordChargeDialog = this
            showWithKeyboard()
        }
    }
}
