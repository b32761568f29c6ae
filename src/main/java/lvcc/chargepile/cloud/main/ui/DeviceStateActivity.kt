/*
 * Shows a charging device's live state by observing the shared Bluetooth view model's LiveData and
 * passing each value to the matching view setter inherited from BaseDeviceStateActivity. A
 * device-state timer starts after these subscriptions. It is paused in onPause, resumed in
 * onResume and cancelled in onDestroy, so it runs only while the screen is in the foreground.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import lvcc.chargepile.cloud.common.R
import unnamed.ARouter
import unnamed.ChargeState
import unnamed.DevicePwdVerify
import unnamed.ResourceUtils
import unnamed.onSingleClick

/**
 * 设备状态
 */
@Route(path = "/main/activity/device_state")
class DeviceStateActivity : BaseDeviceStateActivity() {

    override fun initData() {
        super.initData()
        bleViewModel.apply {
            // Unlike the observers below, observeForever is not bound to this lifecycle, so
            // onDestroy must remove deviceStateObserver or it keeps receiving results after the
            // screen closes.
            resultState.observeForever(deviceStateObserver)
            chargeMode.observe(this@DeviceStateActivity) { mode ->
                setChargeModeView(mode)
            }

            appointmentState.observe(this@DeviceStateActivity) { res ->
                getDeviceAppointmentCharge(res)
            }
            readParamInfos.observe(this@DeviceStateActivity) { readParamInfos ->
                setChargeInfoView(readParamInfos)
            }
            startResult.observe(this@DeviceStateActivity) { res ->
                setPwdChargeRes(res)
            }
            stopResult.observe(this@DeviceStateActivity) { res ->
                setStopChargeRes(res)
            }
            cancelAppointmentResult.observe(this@DeviceStateActivity) { res ->
                setCancelAppointmentChargeRes(res)
            }
        }

        // Runs when the password check started from tvSet finishes; only the success flag is
        // passed on, so toDeviceParamActivity handles both outcomes.
        devicePwdVerify.setOnVerifyListener { isSuccess, _, _ ->
            toDeviceParamActivity(isSuccess)
        }
        getAppointmentChargeDate()
        startDeviceStateTimer()
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .statusBarColorInt(ResourceUtils.getColor(R.color.color_f2f5fb)).init()
        mBinding.apply {
            ivBack.onSingleClick { finish() }
            tvSet.onSingleClick { devicePwdVerify.startVerify(DevicePwdVerify.VerifyType.NEED_VERIFY_PWD) }
            statePluggedInBinding.tvStartCharge.onSingleClick { startCharge() }
            stateChargeWaitBinding.tvCancelAppointment.onSingleClick { showCancelAppointmentDialog() }
            stateChargingBinding.tvStopCharge.onSingleClick { showStopChargeDialog() }
        }
        initDeviceChargingAnim()
    }

    /**
     * 及时删除观察者
     */
    override fun onDestroy() {
        bleViewModel.resultState.removeObserver(deviceStateObserver)
        // LiveData hands its current value to each new observer, so clearing it keeps a later
        // subscriber from receiving this screen's last result.
        bleViewModel.resultState.value = null
        deviceStateTimer.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        deviceStateTimer.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Only the four plugged-in states query the charge mode again on return to the foreground;
        // any other state goes straight to resuming the timer.
        when (state) {
            ChargeState.PLUGGED_IN.state, ChargeState.PLUGGED_IN_PWD_CHARGE.state, ChargeState.PLUGGED_IN_APPOINTMENT_CHARGE.state, ChargeState.PLUGGED_IN_CHARGE.state -> {
                queryChargeModel()
            }
        }
        deviceStateTimer.resume(this)
    }
}
