/*
 * Drives a charger screen from Bluetooth state reports. Each reported ChargeState goes through
 * setDeviceState, which filters out repeats, and then switchDeviceState, which picks one of five
 * lazily inflated layouts, swaps it into rootLayout and records it in state. A PLUGGED_IN report
 * shows no layout by itself: it triggers a charge-mode query, and setChargeModeView turns the
 * reply into a password, plug-and-charge or appointment layout, with appointment replies split
 * further by getDeviceAppointmentCharge. The methods share state, tempDeviceState and
 * tempChargeMode: tempDeviceState remembers the last report even when no layout changed, and
 * tempChargeMode caches the mode until a different state arrives. Start, stop and cancel results
 * come back through the set...Res methods, which update the views and clear the matching
 * bleViewModel value, while the polling timer asks for status or charging parameters depending on
 * state.
 */
package lvcc.chargepile.cloud.main.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.AppointmentChargeTime
import lvcc.chargepile.cloud.common.entity.AppointmentStateRes
import lvcc.chargepile.cloud.common.entity.ChargeOperateEntity
import lvcc.chargepile.cloud.common.entity.ChargeOperateRes
import lvcc.chargepile.cloud.common.entity.ParamInfo
import lvcc.chargepile.cloud.common.provider.BluetoothServiceProvider
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseDataBindActivity
import lvcc.chargepile.cloud.main.databinding.ActivityDeviceStateBinding
import lvcc.chargepile.cloud.main.databinding.DeviceStateChargeWaitBinding
import lvcc.chargepile.cloud.main.databinding.DeviceStateChargingBinding
import lvcc.chargepile.cloud.main.databinding.DeviceStateIdleBinding
import lvcc.chargepile.cloud.main.databinding.DeviceStatePluggedInBinding
import lvcc.chargepile.cloud.main.databinding.DeviceStateStartingBinding
import lvcc.chargepile.cloud.main.viewmodel.BluetoothViewModel
import lvcc.chargepile.cloud.main.viewmodel.DeviceStateViewModel
import lvcc.chargepile.cloud.network.viewmodel.AppViewModel
import unnamed.ARouter
import unnamed.AppointmentStatus
import unnamed.ChargeOperateType
import unnamed.ChargeState
import unnamed.ChargeType
import unnamed.DeviceCommand.CMD_0004_DEVICE_PARAM_QUERY
import unnamed.DeviceCommand.CMD_000F_CHARGE_OPERATE
import unnamed.DeviceCommand.CMD_0010_APPOINTMENT_CHARGE
import unnamed.CommandCodec
import unnamed.ConfirmDialog
import unnamed.CommandCode.CMD_6001
import unnamed.CommandCode.CMD_6002
import unnamed.CommandCode.CMD_6003
import unnamed.CommandCode.CMD_6004
import unnamed.CommandCode.CMD_6005
import unnamed.CommandCode.CMD_6008
import unnamed.DevicePwdVerifyDialog
import unnamed.NumberUtils
import unnamed.PasswordChargeDialogBuilder
import unnamed.PollingTimer
import unnamed.QueryStatus
import unnamed.ResourceUtils
import unnamed.ResultCode
import unnamed.SpanRange
import unnamed.ToastUtil
import unnamed.UnaryFunction
import com.airbnb.lottie.model.KeyPath
import unnamed.formatDuration
import unnamed.gone
import unnamed.makeClickableSpan
import com.airbnb.lottie.LottieProperty
import unnamed.setVisibleIf
import unnamed.toGson
import com.airbnb.lottie.value.LottieValueCallback
import unnamed.visible

/**
 * Holds no layout of its own: rootLayout in the activity binding always contains at most one state
 * layout, which switchDeviceState replaces.
 */
abstract class BaseDeviceStateActivity :
    BaseDataBindActivity<ActivityDeviceStateBinding>(ActivityDeviceStateBinding::inflate) {

    /**
     * Assigned in onCreate before super.onCreate, so the formatting and parameter-id helpers used
     * below are ready whenever the base class starts using this activity.
     */
    lateinit var mViewModel: DeviceStateViewModel

    /**
     * 设备当前的状态
     */
    @Autowired(name = "state")
    @JvmField
    var state: Int? = ChargeState.IDLE.state

    /**
     * Last state passed to switchDeviceState, set even when no layout was shown (PLUGGED_IN).
     * setDeviceState compares it to decide whether cached mode and appointment data are stale, and
     * setChargeModeView accepts mode replies only while it is PLUGGED_IN.
     */
    var tempDeviceState: Int? = null
    /**
     * Charge mode read while plugged in; null means it has not been read yet, and setDeviceState
     * clears it whenever a different state arrives.
     */
    var tempChargeMode: ChargeType? = null

    /**
     * 预约充电的时间段的json
     */
    @Autowired(name = "data")
    @JvmField
    var appointmentChargeTimeJson: String? = ""
    /**
     * Appointment window shown in the charge-wait layout, filled from the intent JSON or from a
     * device reply; setAppointmentTimeViews does nothing while it is null.
     */
    var appointmentChargeTime: AppointmentChargeTime? = null

    /**
     * The password dialog currently open, kept so that setPwdChargeRes can dismiss it or write a
     * failure tip into it.
     */
    private var passwordChargeDialog: PasswordChargeDialogBuilder? = null


    /**
     * 蓝牙设备密码输入对话框
     */
    val devicePwdVerify: DevicePwdVerifyDialog by lazy { DevicePwdVerifyDialog(this) }

    /**
     * 设备状态的轮询定时器
     */
    val deviceStateTimer: PollingTimer by lazy {
        // Created on first use; its callback is supplied only when startDeviceStateTimer runs.
        PollingTimer(
            2000L,
            50L,
            "设备状态"
        )
    }

    /**
     * 蓝牙通讯的 ViewModel
     */
    val bleViewModel: BluetoothViewModel by lazy {
        // Shared Bluetooth ViewModel obtained from AppViewModel rather than this activity's
        // ViewModelProvider. Its appointmentState, startResult, stopResult and
        // cancelAppointmentResult values are read and reset here.
        AppViewModel.getViewModel(BluetoothViewModel::class.java) as BluetoothViewModel
    }


    /**
     * 设备处于未连接状态
     */
    val stateIdleBinding by lazy { DeviceStateIdleBinding.inflate(layoutInflater) }

    /**
     * 设备处于已连接待机状态
     */
    val statePluggedInBinding by lazy {
        DeviceStatePluggedInBinding.inflate(
            layoutInflater
        )
    }

    /**
     * 设备连接正在启动状态
     */
    val stateStartingBinding by lazy { DeviceStateStartingBinding.inflate(layoutInflater) }

    /**
     * 设备连接正在充电状态
     */
    val stateChargingBinding by lazy { DeviceStateChargingBinding.inflate(layoutInflater) }

    /**
     * 预约充电等待状态
     */
    val stateChargeWaitBinding by lazy {
        DeviceStateChargeWaitBinding.inflate(
            layoutInflater
        )
    }

    /**
     * mViewModel must be set first: reading a lateinit property from anything reached by
     * super.onCreate would otherwise throw UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 获取设备状态的 ViewModel
        mViewModel = ViewModelProvider(this).get(DeviceStateViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    /**
     * 设备状态的观察者
     */
    val deviceStateObserver: Observer<ChargeState?> = Observer { deviceState ->
        setDeviceState(deviceState)
    }

    /**
     * Stops the Lottie and dot-text animations of the starting and charging layouts before the
     * activity is torn down.
     */
    override fun onDestroy() {
        // 页面销毁，清除动画
        stateStartingBinding.startingView.clearAnimation()
        // 页面销毁， 清空定时的文本
        stateStartingBinding.startingStateDot.stopUpdatingText()
        stateChargingBinding.chargingView.clearAnimation()
        super.onDestroy()
    }

    /**
     * True until the first report has been handled, so that the first report redraws even if it
     * equals the state injected from the intent, since no layout has been attached yet at that
     * point.
     */
    private var isFirstLoadState = true

    /** The layouts a PLUGGED_IN state leads to once its charge mode is known. */
    private val pluggedInLayouts = listOf(
        ChargeState.PLUGGED_IN_PWD_CHARGE.state, ChargeState.PLUGGED_IN_CHARGE.state,
        ChargeState.PLUGGED_IN_APPOINTMENT_CHARGE.state, ChargeState.CHARGE_WAIT.state
    )

    /**
     * 根据传递进来的状态切换对应的布局
     *
     * @param deviceState 设备的状态
     */
    private fun setDeviceState(deviceState: ChargeState?) {
        // Reports that arrive as null are ignored and leave isFirstLoadState unchanged.
        if (deviceState == null) {
            return
        }
        // A plugged-in charger keeps reporting PLUGGED_IN while the layout shows what its charge
        // mode chose (password, plug-and-charge, appointment or its wait): with the mode read, a
        // repeated PLUGGED_IN changes nothing, so neither the mode nor the appointment is read
        // again on every poll.
        if (deviceState == ChargeState.PLUGGED_IN && tempChargeMode != null && state in pluggedInLayouts) {
            return
        }

        // state only changes when a layout is actually swapped in, so a PLUGGED_IN report keeps
        // passing this check (for example state=IDLE, report=PLUGGED_IN) until a mode-specific
        // layout replaces it.
        if (state != deviceState.state) {

            // When the report differs from the last one seen, the cached mode and appointment
            // state belong to an older state and are dropped. A repeated PLUGGED_IN, with
            // tempDeviceState already PLUGGED_IN, keeps them, so the mode is queried only while it
            // is still null.
            if ( tempDeviceState != deviceState.state
            ) {
                // 重置预约充电的状态
                bleViewModel.appointmentState.value = null
                tempChargeMode = null
            }
            // 如果跟state不相等说明设备状态发生变化了，直接切换页面
            switchDeviceState(deviceState.state)
        } else if (isFirstLoadState) {
            // Same reset as above, applied when the first report matches the injected state.
            if (tempDeviceState != deviceState.state) {
                // 重置预约充电的状态
                bleViewModel.appointmentState.value = null
                tempChargeMode = null
            }
            // 首次加载时状态相同也切换页面
            switchDeviceState(deviceState.state)
        }

        // Cleared after any non-null report, including one filtered out above.
        isFirstLoadState = false
    }

    /**
     * 设置故障的状态视图的文本
     *
     * @param stateDescription 文本
     */
    private fun setFaultStateViews(stateDescription: String) {
        stateIdleBinding.state.text = stateDescription
        stateIdleBinding.state.setTextColor(ResourceUtils.getColor(R.color.color_ff2c2c))
        stateIdleBinding.stateTipsIcon.setImageResource(R.mipmap.device_state_fault_tips)
        stateIdleBinding.stateIcon.setImageResource(R.mipmap.device_state_fault_icon)
    }

    /**
     * 根据的状态信息更新提示文字
     */
    private fun updateStateView() {
        // Only the idle layout has texts that depend on state: IDLE restores the normal colour and
        // icons, and the three fault-like states share the red fault styling. Any other state
        // leaves it as it was.
        when (state) {
            ChargeState.IDLE.state -> {
                stateIdleBinding.state.text = ChargeState.IDLE.description
                stateIdleBinding.state.setTextColor(ResourceUtils.getColor(R.color.color_151c26))
                stateIdleBinding.stateTipsIcon.setImageResource(R.mipmap.device_state_tips)
                stateIdleBinding.stateIcon.setImageResource(R.mipmap.device_state_idle_icon)
            }

            ChargeState.DEVICE_FAULT.state -> {
                setFaultStateViews(ChargeState.DEVICE_FAULT.description)
            }

            ChargeState.DEVICE_UPGRADING.state -> {
                setFaultStateViews(ChargeState.DEVICE_UPGRADING.description)
            }

            ChargeState.DEVICE_SHUTDOWN.state -> {
                setFaultStateViews(ChargeState.DEVICE_SHUTDOWN.description)
            }
        }

    }

    /**
     * 发送数据获取预约充电的状态
     */
    private fun getDeviceAppointmentState() {
        // Sends an appointment query frame; its reply is handled elsewhere by
        // getDeviceAppointmentCharge or handleAppointmentStateRes.
        BluetoothServiceProvider.sendData(
            this, CommandCodec.buildFrame(
                CMD_0010_APPOINTMENT_CHARGE.code, CommandCodec.buildQueryPacket()
            )
        )
    }

    /**
     * 查询设备参数
     */
    private fun queryDeviceState() {
        // 未连接的情况不发送蓝牙数据
        if (!BluetoothServiceProvider.isConnected()
        ) {
            // A poll while disconnected sends nothing and does not change any state.
            return
        }
        // 参数查询
        if (state != ChargeState.CHARGING.state) {
            // Outside CHARGING only the status parameter ids are requested; while charging, the
            // charging-reading ids are requested instead, and their replies reach
            // setChargeInfoView.
            BluetoothServiceProvider.sendData(
                this, CommandCodec.buildFrame(
                    CMD_0004_DEVICE_PARAM_QUERY.code, CommandCodec.buildParamIdList(
                        mViewModel.getStateParamIds()
                    )
                )
            )
        } else {
            BluetoothServiceProvider.sendData(
                this, CommandCodec.buildFrame(
                    CMD_0004_DEVICE_PARAM_QUERY.code, CommandCodec.buildParamIdList(
                        mViewModel.getChargingParamIds()
                    )
                )
            )
        }
    }

    /**
     * 切换设备的状态，更改布局
     */
    fun switchDeviceState(deviceState: Int?) {
        // 暂停启动动画的播放
        if (stateStartingBinding.startingView.isAnimating) {
            // Pausing first means that leaving STARTING does not keep the animation running in a
            // detached layout; the STARTING branch below plays it again.
            stateStartingBinding.startingView.pauseAnimation()
        }

        // Recorded before the layout decision, so a PLUGGED_IN report, which produces no layout,
        // is still remembered.
        tempDeviceState = deviceState

        // Each branch picks a layout root or null; null leaves the current layout and state
        // unchanged.
        val layout = when {
            // 设备状态为未连接、故障、升级、关机
            deviceState == ChargeState.IDLE.state || deviceState == ChargeState.DEVICE_FAULT.state ||
                    deviceState == ChargeState.DEVICE_UPGRADING.state || deviceState == ChargeState.DEVICE_SHUTDOWN.state -> {
                // IDLE, fault, upgrading and shutdown all share the idle layout; updateStateView
                // then picks its text and icons from the new state.
                stateIdleBinding.root
            }

            // 设备的状态为已插枪待机
            deviceState == ChargeState.PLUGGED_IN.state -> {
                // 判断充电模式是否已经读取
                if (tempChargeMode == null) {
                    // 设备连接待机时，读取充电模式
                    queryChargeModel()
                }
                // Nothing is shown until the mode reply reaches setChargeModeView, which then
                // calls setDeviceState with a mode-specific state.
                null
            }

            // 设备的状态为密码充电、或者是预约充电
            deviceState == ChargeState.PLUGGED_IN_PWD_CHARGE.state || deviceState == ChargeState.PLUGGED_IN_APPOINTMENT_CHARGE.state -> {
                // 如果是预约充电做特殊处理，默认隐藏
                if (deviceState == ChargeState.PLUGGED_IN_APPOINTMENT_CHARGE.state) {
                    // The appointment button carries the appointment description but stays hidden.
                    // The password state shows its button, and startCharge tells the two apart by
                    // this text.
                    statePluggedInBinding.tvStartCharge.text =
                        ChargeState.PLUGGED_IN_APPOINTMENT_CHARGE.description
                    statePluggedInBinding.tvStartCharge.gone()

                } else {
                    // 密码充电显示
                    statePluggedInBinding.tvStartCharge.text =
                        ChargeState.PLUGGED_IN_PWD_CHARGE.description
                    statePluggedInBinding.tvStartCharge.visible()
                }
                statePluggedInBinding.root
            }

            // 设备的状态为即插即充
            deviceState == ChargeState.PLUGGED_IN_CHARGE.state -> {
                // 即插即充直接隐藏按钮
                statePluggedInBinding.tvStartCharge.gone()
                statePluggedInBinding.root
            }

            // 设备启动的状态
            deviceState == ChargeState.STARTING.state -> {
                // Restarts the animation that is paused at the top of this method whenever the
                // state changes.
                stateStartingBinding.startingView.playAnimation()
                stateStartingBinding.root
            }

            // 设备充电的状态
            deviceState == ChargeState.CHARGING.state -> {
                // 设备充电时允许停止充电
                stateChargingBinding.stopCharge.isClickable = true
                // Re-enables stop, which setStopChargeRes disables after a successful stop.
                stateChargingBinding.root
            }

            // 设备预约充电的状态
            deviceState == ChargeState.CHARGE_WAIT.state -> {
                // 设置预约充电的时间
                setAppointmentTimeViews()
                // The wait layout shows whatever appointmentChargeTime holds; if it is null, the
                // time views keep their previous text.
                stateChargeWaitBinding.root
            }

            else -> {
                null
            }
        }

        // 切换
        if (layout != null) {
            // The old layout is removed before the new root is added, so a binding's root is never
            // added while it is still attached to this container.
            mBinding.rootLayout.removeAllViews()
            mBinding.rootLayout.addView(layout)
            // state follows the displayed layout, not every report, which setDeviceState and
            // queryDeviceState rely on.
            this.state = deviceState
            updateStateView()
        }

    }

    /**
     * 获取充电模式
     */
    fun queryChargeModel() {
        // Asks for the charge-mode parameter ids; setChargeModeView consumes the reply.
        BluetoothServiceProvider.sendData(
            this, CommandCodec.buildFrame(
                CMD_0004_DEVICE_PARAM_QUERY.code, CommandCodec.buildParamIdList(
                    mViewModel.getChargeModeParamIds()
                )
            )
        )
    }

    /**
     * 预约充电检测结果
     *
     * @param res 预约状态结果
     */
    fun handleAppointmentStateRes(res: AppointmentStateRes? = null) {
        // Unlike getDeviceAppointmentCharge, this does not check the query status or update the
        // appointment time: any state other than APPOINTMENT_WAIT counts as not booked.
        if (res == null) {
            return
        }
        if (res.state == AppointmentStatus.APPOINTMENT_WAIT
        ) {
            // 已经预约了，切换到预约等待的页面
            setDeviceState(ChargeState.CHARGE_WAIT)
        } else {
            // 取消了，设备还是待机
            setDeviceState(ChargeState.PLUGGED_IN_APPOINTMENT_CHARGE)
        }
    }

    /**
     * 取消预约充电的结果
     *
     * @param res 操作的结果
     */
    fun setCancelAppointmentChargeRes(res: ChargeOperateRes? = null) {
        // A successful cancel returns to the appointment layout. Every result is shown as a toast,
        // and the stored value is nulled so that a later delivery of it stops at the null check.
        if (res == null) {
            return
        }
        if (res.res == ResultCode.SUCCESS) {
            // 取消成功后切换到预约充电的待机状态
            setDeviceState(ChargeState.PLUGGED_IN_APPOINTMENT_CHARGE)
        }
        // 清空结果
        bleViewModel.cancelAppointmentResult.value = null
        ToastUtil.showText(res.res?.description)
    }

    /**
     * 获取预约充电的结果
     *
     * @param res 预约状态返回
     */
    fun getDeviceAppointmentCharge(res: AppointmentStateRes?) {
        // Replies whose query failed are dropped, leaving the layout as it is. A successful reply
        // with a state that is neither APPOINTMENT_WAIT nor NOT_APPOINTMENT also changes nothing.
        if (res == null) {
            return
        }
        // 预约数据获取失败不显示
        if (res.res != QueryStatus.SUCCESS
        ) {
            return
        }
        // Missing start or end times become 0L. The time views are filled here as well as in
        // switchDeviceState, because if state is already CHARGE_WAIT, setDeviceState will not
        // switch again.
        if (res.state == AppointmentStatus.APPOINTMENT_WAIT
        ) {
            // 设置预约充电的时间
            appointmentChargeTime = AppointmentChargeTime(res.startTime ?: 0L, res.endTime ?: 0L)
            // 开始设置预约充电的时间
            setAppointmentTimeViews()
            // 已经预约了，切换到预约等待的页面
            setDeviceState(ChargeState.CHARGE_WAIT)
        }

        if (res.state == AppointmentStatus.NOT_APPOINTMENT) {
            setDeviceState(ChargeState.PLUGGED_IN_APPOINTMENT_CHARGE)
        }
    }

    /**
     * 设置预约充电的时间
     */
    @SuppressLint("SetTextI18n")
    fun setAppointmentTimeViews() {
        // With no time known, both the tip text and the time range are left unchanged.
        if (appointmentChargeTime == null) {
            return
        }
        // 开始时间提示信息
        setAppointmentChargeTimeTips(mViewModel.formatTipsTime(appointmentChargeTime))
        // 充电时间
        stateChargeWaitBinding.appointmentTime.text =
            mViewModel.formatStartTime(appointmentChargeTime) + "~" + mViewModel.formatEndTime(appointmentChargeTime)
    }

    /**
     * 从页面传递过来的预约时间进行解析
     */
    fun getAppointmentChargeDate() {
        // Null or empty JSON keeps the current appointmentChargeTime. Malformed JSON makes Gson
        // throw instead of returning null.
        if (appointmentChargeTimeJson.isNullOrEmpty()) {
            return
        }
        // The TypeToken subclass captures the nullable type for Gson's reflective parsing.
        val type: Type = object : TypeToken<AppointmentChargeTime?>() {}.type
        appointmentChargeTime = toGson(true).fromJson<AppointmentChargeTime>(
            appointmentChargeTimeJson, type
        )
    }

    /**
     * 设置充电动画的渐变颜色
     */
    fun initDeviceChargingAnim() {
        // Both colours are the same green: the first has an alpha byte of 00, so the gradient
        // fades from fully transparent to opaque.
        val startColor = Color.parseColor("#000cfba2")
        val endColor = Color.parseColor("#0cfba2")
        // 定位到动画中需要修改颜色的图层
        val keyPath = KeyPath("**", "渐变填充 1")
        // 设置图层渐变填充的颜色
        stateChargingBinding.chargingView.addValueCallback(
            keyPath,
            LottieProperty.GRADIENT_COLOR, LottieValueCallback(arrayOf(startColor, endColor))
        )
    }

    /**
     * 将十六进制的参数值按倍数换算成文本
     */
    private fun getResValue(hexValue: String, div: Int): String {
        // Parses the hex as an unsigned reading that must fit in a signed Int, otherwise toInt
        // throws. With div > 1 it scales and trims trailing zeros: "04D2" is 1234, and with div 10
        // it becomes 123.4. With div 1 it returns the plain decimal, for example "64" gives "100".
        return if (div > 1) {
            NumberUtils.stripZeros(
                NumberUtils.formatFixed(
                    (hexValue.toInt(16).toDouble() / div).toString(),
                    4
                )
            )
        } else {
            hexValue.toInt(16).toString()
        }
    }

    /**
     * 设置充电量，充电时长，累计费用，电压，电流，充电进度和功率
     *
     * @param dataList 获取的参数
     */
    @SuppressLint("SetTextI18n")
    fun setChargeInfoView(dataList: List<ParamInfo>?) {
        // Only the charging layout shows these readings, so replies arriving in any other state
        // are ignored.
        if (state != ChargeState.CHARGING.state) {
            return
        }

        if (dataList == null) {
            return
        }
        // Defaults of "0.0" make the power read 0 when the reply lacks voltage or current.
        var voltage = "0.0"
        var electricCurrent = "0.0"
        // 解析数据设置数值
        for (data in dataList) {
            val paramId = data.paramId
            // Each reply entry is matched by parameter id; unknown ids are skipped. An entry with
            // a repeated id overwrites the earlier text.
            if (paramId == CMD_6003.code) {
                // Energy arrives in 1/10000 units: "0001E240" is 123456, shown as 12.3456度.
                val res = getResValue(data.hexValue, 10000)
                stateChargingBinding.chargedCapacity.text = res + "度"
            } else if (paramId == CMD_6005.code) {
                val res = getResValue(data.hexValue, 1)
                // The duration is used unscaled (div 1), so the result is an integer string that
                // toInt can parse back.
                stateChargingBinding.chargedDuration.text = res.toInt().formatDuration()
            } else if (paramId == CMD_6004.code) {
                val res = getResValue(data.hexValue, 100)
                stateChargingBinding.totalCost.text = res + "元"
            } else if (paramId == CMD_6001.code) {
                //  1V(伏)=10.0个单位
                voltage = getResValue(data.hexValue, 10)
                stateChargingBinding.voltage.text = voltage + "V"
            } else if (paramId == CMD_6002.code) {
                //  1A(安)=10.0个单位
                electricCurrent = getResValue(data.hexValue, 10)
                stateChargingBinding.electricCurrent.text = electricCurrent + "A"
            } else if (paramId == CMD_6008.code) {

                val res = getResValue(data.hexValue, 1)
                stateChargingBinding.chargeProgress.text = "$res%"
            }
        }

        // Power in kW is V × A / 1000: 220 V and 16 A give 3520 / 1000 = 3.52, so "3.52kW" is
        // shown.
        val mul = (voltage.toDouble() * electricCurrent.toDouble() / 1000.0).toString()

        val res = NumberUtils.stripZeros(
            NumberUtils.formatFixed(
                mul,
                2
            )
        )

        stateChargingBinding.power.text = "${res}kW"
    }

    /**
     * 设置充电模式时的显示的充电模式的 view
     *
     * @param chargeMode 充电模式
     */
    fun setChargeModeView(chargeMode: ChargeType?) {
        // Mode replies are used only while the last report was PLUGGED_IN, so a late reply after
        // the device has moved on cannot switch the layout.
        if (chargeMode == null) {
            return
        }
        if (tempDeviceState != ChargeState.PLUGGED_IN.state) {
            return
        }


        tempChargeMode = chargeMode
        // Only password and appointment modes show the start button, labelled with the mode's
        // description; plug-and-charge hides it.
        val visible = chargeMode == ChargeType.PWD_CHARGE || chargeMode == ChargeType.APPOINTMENT_CHARGE
        statePluggedInBinding.tvStartCharge.setVisibleIf(visible)
        if (visible) {
            // 更改按钮文字
            statePluggedInBinding.tvStartCharge.text = chargeMode.description
        }
        // 密码充电切换页面
        if (chargeMode == ChargeType.PWD_CHARGE) {
            setDeviceState(ChargeState.PLUGGED_IN_PWD_CHARGE)
        }
        // 即插即充切换页面
        if (chargeMode == ChargeType.PLUG_CHARGE) {
            setDeviceState(ChargeState.PLUGGED_IN_CHARGE)
        }
        // Moving to the mode's layout is a new state, which cleared the cached mode: keep the mode
        // just read, so that the PLUGGED_IN polls that follow don't read it again.
        tempChargeMode = chargeMode

        // The appointment mode switches no layout here. It queries the appointment instead, but
        // only if no appointment state is stored yet, and the reply then chooses between the wait
        // layout and the appointment layout.
        if (chargeMode == ChargeType.APPOINTMENT_CHARGE && bleViewModel.appointmentState.value == null
        ) {
            getDeviceAppointmentState()
        }
    }

    /**
     * 设置密码充电的结果
     *
     * @param res 充电结果
     */
    fun setPwdChargeRes(res: ChargeOperateRes?) {
        if (res == null) {
            return
        }
        // On success the device is assumed to be starting and the dialog closes. On failure the
        // dialog stays open, with FAIL showing the reply's own startChargeFail text and other
        // codes showing their description.
        if (res.res == ResultCode.SUCCESS) {
            ToastUtil.showText(res.res?.description ?: "")
            // 切换到设备启动的状态
            setDeviceState(ChargeState.STARTING)
            // 关闭密码充电弹窗
            passwordChargeDialog?.dismissDialog()
        } else {
            // 充电命令发送失败只更新提示文本
            passwordChargeDialog?.setTipText(if (res.res == ResultCode.FAIL) res.startChargeFail else res.res?.description)
        }
        // 清空结果
        bleViewModel.startResult.value = null
    }

    /**
     * 设置停止充电的结果
     *
     * @param res 停止充电的结果
     */
    fun setStopChargeRes(res: ChargeOperateRes?) {
        // A successful stop disables the stop button until the next switch into CHARGING enables
        // it again. Every result is toasted and then cleared.
        if (res == null) {
            return
        }
        if (res.res == ResultCode.SUCCESS) {
            // 停止充电成功后不允许再次点击
            stateChargingBinding.stopCharge.isClickable = false
        }
        bleViewModel.stopResult.value = null
        ToastUtil.showText(res.res?.description)
    }

    /**
     * 显示取消预约充电的对话框
     */
    fun showCancelAppointmentDialog() {
        // Confirming disables the dialog buttons so a second tap cannot send the cancel command
        // twice. The dialog is not dismissed here; the result arrives through
        // setCancelAppointmentChargeRes.
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.cancelText = ResourceUtils.getString(R.string.cancel)
        confirmDialog.confirmText = ResourceUtils.getString(R.string.confirm)
        confirmDialog.message = ResourceUtils.getString(R.string.confirm_cancel_appointment)
        confirmDialog.onConfirm {
            // 点击确认后禁用按钮
            confirmDialog.buttonEnabled = false
            val operatePacket = CommandCodec.buildOperatePacket(
                ChargeOperateEntity(
                    ChargeOperateType.CANCEL_APPOINTMENT_CHARGE
                )
            )
            // 发送蓝牙请求命令
            BluetoothServiceProvider.sendData(
                this, CommandCodec.buildFrame(
                    CMD_000F_CHARGE_OPERATE.code,
                    operatePacket
                )
            )
        }
        confirmDialog.show()
    }

    /**
     * 显示停止充电的对话框
     */
    fun showStopChargeDialog() {
        // Same pattern as the cancel dialog, but it sends STOP_CHARGE, whose result is handled by
        // setStopChargeRes.
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.cancelText = ResourceUtils.getString(R.string.cancel)
        confirmDialog.confirmText = ResourceUtils.getString(R.string.confirm)
        confirmDialog.message = ResourceUtils.getString(R.string.confirm_stop_charge)
        confirmDialog.onConfirm {
            // 点击确认后禁用按钮
            confirmDialog.buttonEnabled = false
            val operatePacket = CommandCodec.buildOperatePacket(
                ChargeOperateEntity(
                    ChargeOperateType.STOP_CHARGE
                )
            )
            // 发送蓝牙请求命令
            BluetoothServiceProvider.sendData(
                this, CommandCodec.buildFrame(
                    CMD_000F_CHARGE_OPERATE.code,
                    operatePacket
                )
            )
        }
        confirmDialog.show()
    }

    /**
     * 弹出密码充电的对话框
     */
    fun showPasswordChargeDialog() {
        // Any dialog still open is dismissed first, so passwordChargeDialog always refers to the
        // only one on screen.
        passwordChargeDialog?.dismissDialog()
        val dialog = PasswordChargeDialogBuilder(this)
        // Each submitted password is sent as a PWD_CHARGE operation; the dialog stays open until
        // setPwdChargeRes decides.
        dialog.onPasswordSubmit = UnaryFunction { password ->
            val operatePacket = CommandCodec.buildOperatePacket(
                ChargeOperateEntity(
                    ChargeOperateType.PWD_CHARGE, password
                )
            )
            // 发送蓝牙请求命令
            BluetoothServiceProvider.sendData(
                this, CommandCodec.buildFrame(
                    CMD_000F_CHARGE_OPERATE.code,
                    operatePacket
                )
            )
        }
        passwordChargeDialog = dialog
        dialog.showWithKeyboard()
    }

    /**
     * 处理按钮的事件
     */
    fun startCharge() {
        // The button's action is chosen by its current text, which switchDeviceState and
        // setChargeModeView set from state and mode descriptions; any text other than the password
        // label opens orders.
        if (statePluggedInBinding.tvStartCharge.text == ResourceUtils.getString(R.string.pwd_start_charge)
        ) {
            showPasswordChargeDialog()
        } else {
            // 预约充电
            MainServiceProvider.openOrders()
        }
    }

    fun toDeviceParamActivity(isJump: Boolean?) {
        // Only an explicit true opens the device-parameters screen; null and false do nothing.
        if (isJump == true) {
            ARouter.getInstance().build("/main/activity/device_param").navigation()
        }
    }

    /**
     * 设置预约时间的提示文本
     *
     * @param time 时间段
     */
    @SuppressLint("SetTextI18n")
    fun setAppointmentChargeTimeTips(time: String) {
        // An empty time string clears the tip instead of building a sentence around nothing.
        if (time.isEmpty()) {
            stateChargeWaitBinding.startTimeTips.text = ""
            return
        }
        // The sentence reads: before-text plus start day, then the time, then the after-text.
        val preString =
            ResourceUtils.getString(R.string.appointment_charge_start_tips_before) + mViewModel.formatStartDay(appointmentChargeTime)
        val afterString = ResourceUtils.getString(R.string.appointment_charge_start_tips_after)

        val textView = stateChargeWaitBinding.startTimeTips
        textView.text = preString + time + afterString
        // The clickable colour span covers the first place where the time string occurs in the
        // full text.
        textView.text = textView.text.makeClickableSpan(
            range = SpanRange(
                textView.text.indexOf(time),
                textView.text.indexOf(time) + time.length
            ),
            color = ResourceUtils.getColor(R.color.color_30bf62)
        )
        // LinkMovementMethod is needed for the clickable span to receive taps; the transparent
        // highlight hides the press background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * 开始轮询设备状态
     */
    fun startDeviceStateTimer() {
        // Each timer tick runs queryDeviceState, which itself skips sending while disconnected.
        deviceStateTimer.start { queryDeviceState() }
    }
}
