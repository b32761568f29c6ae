/*
 * Configures an appointment charge on top of BaseAppointmentChargeConfigActivity, using its
 * binding and view models. initData seeds both time pickers and passes each appointmentResult to
 * handleAppointmentChargeRes. initView wires the charge button and the two pickers. When either
 * picker completes, its new time is paired with the other picker's current selectedTime and sent
 * to checkTimeRange, tagged with the field that changed.
 */
package lvcc.chargepile.cloud.main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.view.AppointmentChargeTimeView
import unnamed.AppointmentField
import unnamed.getString2
import unnamed.setOnSingleClickListener

@Route(path = "/main/activity/appointment_charge_config")
class AppointmentChargeConfigActivity : BaseAppointmentChargeConfigActivity() {

    override fun initData() {
        super.initData()
        // The start picker defaults to the start-now entry and the end picker to the
        // stop-when-full entry, both with empty time strings; the leading flag is true for start
        // and false for end.
        mBinding.startTimeView.setPickerData(
            AppointmentChargeTimeView.ChargeTimeEntity(
                true,
                getString2(R.string.start_now),
                "",
                ""
            )
        )
        mBinding.endTimeView.setPickerData(
            AppointmentChargeTimeView.ChargeTimeEntity(
                false,
                getString2(R.string.full_of_stop),
                "",
                ""
            )
        )
        bleViewModel.appointmentResult.observe(this) {
            handleAppointmentChargeRes(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.apply {
            initChargeTips()
            tvOnCharge.setOnSingleClickListener {
                // The button charges at once, passing true and an empty time string to onCharge.
                onCharge(true, "")
            }
            startTimeView.onCompleteListener = { chargeTime, isChecked ->
                // 验证数据
                mViewModel.checkTimeRange(
                    chargeTime,
                    endTimeView.selectedTime,
                    isChecked,
                    AppointmentField.START_TIME
                )
            }
            endTimeView.onCompleteListener = { chargeTime, isChecked ->
                mViewModel.checkTimeRange(
                    startTimeView.selectedTime,
                    chargeTime,
                    isChecked,
                    AppointmentField.END_TIME_TYPE
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
