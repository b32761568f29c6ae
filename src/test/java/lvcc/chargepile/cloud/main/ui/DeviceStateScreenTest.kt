/*
 * Drives the device-state screen under Robolectric against a ChargerStandIn attached to the
 * application, and checks the layout, texts and figures shown for each charger state and action.
 * setUp links the app's Bluetooth provider to the charger's address and sends every reply into the
 * DeviceViewModel, and tearDown disconnects it. Each test sets the charger's fields before open,
 * so the first poll already sees them. Time moves only through the main looper: poll advances two
 * seconds, and click waits one poll first so the click guard lets the click through. Dialogs are
 * always read from the newest BaseDialogFragment of an activity.
 */
package lvcc.chargepile.cloud.main.ui

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import java.util.Calendar
import java.util.concurrent.TimeUnit
import lvcc.chargepile.attach
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.view.AppointmentChargeTimeView.ChargeTimeEntity
import lvcc.chargepile.cloud.common.provider.BluetoothServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment
import lvcc.chargepile.cloud.main.viewmodel.DeviceViewModel
import lvcc.chargepile.cloud.network.viewmodel.AppViewModel
import lvcc.chargepile.stub.ChargerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.AppSettings
import unnamed.ChargeState

/** The device-state screen on the charger stand-in, through the app's link and view models. */
@RunWith(RobolectricTestRunner::class)
class DeviceStateScreenTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds a new test instance for every test, so each test gets its own charger with its
     * own received list, state and password.
     */
    private val charger = ChargerStandIn()
    /**
     * Assigned only by open; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var screen: DeviceStateActivity

    @Before
    fun setUp() {
        charger.attach(app)
        // The !! fails setup outright if AppViewModel has no DeviceViewModel to return; every
        // reply on the link is handed to that instance's dispatchResponse.
        val devices = AppViewModel.getViewModel(DeviceViewModel::class.java)!!
        BluetoothServiceProvider.connectDevice(app, charger.address, null) { devices.dispatchResponse(it) }
    }

    @After
    fun tearDown() {
        BluetoothServiceProvider.disConnect()
    }

    /**
     * Every test starts the screen with the idle state extra and empty data, whatever the charger
     * holds.
     */
    private fun open(): DeviceStateActivity {
        val intent = Intent(app, DeviceStateActivity::class.java)
            .putExtra("state", ChargeState.IDLE.state).putExtra("data", "")
        // setup() takes the activity through create, start, resume and visible.
        screen = Robolectric.buildActivity(DeviceStateActivity::class.java, intent).setup().get()
        // One poll before returning, so the charger's first reply has been handled before any
        // assertion.
        poll()
        return screen
    }

    /** Two seconds pass: one poll of the charger and whatever its reply leads to. */
    private fun poll() = ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

    /**
     * The state layouts are swapped inside flContent, and its first child is the one on show;
     * tests compare it by identity with each state binding's root.
     */
    private fun shown(): View = screen.mBinding.flContent.getChildAt(0)

    /**
     * The plain idle afterwards runs only the tasks already due, such as the write the click
     * causes and what follows from it, before the caller asserts.
     */
    private fun click(view: View) {
        poll() // clicks within 300 ms of the last are ignored
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * With two dialogs stacked, last() reads the newer one; a missing dialog or window makes the
     * !! throw.
     */
    private fun dialogView(on: FragmentActivity = screen): View =
        on.supportFragmentManager.fragments.filterIsInstance<BaseDialogFragment>().last().dialog!!.window!!.decorView

    /**
     * The submit id depends on the dialog: tv_start_charge on the start-charge code dialog and
     * tv_btn_right on the settings password dialog; on lets the config activity's dialog be
     * targeted.
     */
    private fun enterCode(code: String, submit: Int, on: FragmentActivity = screen) {
        dialogView(on).findViewById<EditText>(R.id.et_code).setText(code)
        click(dialogView(on).findViewById(submit))
    }

    private fun confirm() = click(dialogView().findViewById(R.id.tv_confirm))

    /**
     * Only three-byte parameter queries count, and bytes 1 and 2 form the id high byte first, each
     * masked to unsigned: 0x101B arrives as 0x10 and 0x1B, so 16 × 256 + 27 = 4123.
     */
    private fun queries(id: Int) = charger.received.count {
        it.command == ChargerStandIn.PARAM_QUERY && it.payload.size == 3 &&
                (it.payload[1].toInt() and 0xFF) * 256 + (it.payload[2].toInt() and 0xFF) == id
    }

    @Test
    fun eachStateShowsItsLayout() {
        charger.workState = ChargerStandIn.IDLE
        open()
        assertSame(screen.stateIdleBinding.root, shown())
        assertEquals("空闲", screen.stateIdleBinding.tvState.text)

        // Only the state text is checked after this change; the same idle binding is read, so the
        // layout is expected to stay.
        charger.workState = 0x05
        poll()
        assertEquals("设备故障", screen.stateIdleBinding.tvState.text)

        charger.plugIn()
        poll()
        assertSame(screen.statePluggedInBinding.root, shown())
        assertEquals("密码启动充电", screen.statePluggedInBinding.tvStartCharge.text)
        // The mode is read once while the charger stays plugged in, not on every poll.
        repeat(3) { poll() }
        // The count covers four polls since the plug-in, the one that showed the plugged-in layout
        // and three repeats.
        assertEquals(1, queries(0x101B))

        charger.workState = ChargerStandIn.STARTING
        poll()
        assertSame(screen.stateStartingBinding.root, shown())

        charger.workState = ChargerStandIn.CHARGING
        poll()
        assertSame(screen.stateChargingBinding.root, shown())
    }

    @Test
    fun chargingFiguresShowTheChargersValues() {
        charger.workState = ChargerStandIn.CHARGING
        // Worked values: 3725 s is 1 h 2 min 5 s, shown as 01:02:05, and 220 V × 16 A = 3520 W,
        // matching the 3.52kW power text.
        charger.chargingFigures(volts = 220.0, amps = 16.0, kwh = 12.5, yuan = 8.75, seconds = 3725, soc = 56)
        open()
        poll()
        with(screen.stateChargingBinding) {
            assertEquals("220V", tvVoltage.text)
            assertEquals("16A", tvElectricCurrent.text)
            assertEquals("12.5度", tvChargedCapacity.text)
            assertEquals("8.75元", tvTotalCost.text)
            assertEquals("01:02:05", tvChargedDuration.text)
            assertEquals("56%", tvChargeProgress.text)
            assertEquals("3.52kW", tvPower.text)
        }
    }

    @Test
    fun rightPasswordStartsTheChargeAndAWrongOneShowsItsTip() {
        charger.password = "052841"
        charger.plugIn()
        open()
        poll()
        // A wrong code leaves the same dialog open with its tip shown, so the right code is typed
        // into that dialog next.
        click(screen.statePluggedInBinding.tvStartCharge)
        enterCode("654321", R.id.tv_start_charge)
        val tip = dialogView().findViewById<TextView>(R.id.tv_pwd_tip)
        assertEquals("密码校验错误", tip.text)
        assertEquals(View.VISIBLE, tip.visibility)
        // The charger is still plugged in, so the wrong code started nothing.
        assertEquals(ChargerStandIn.PLUGGED_IN, charger.workState)

        enterCode("052841", R.id.tv_start_charge)
        assertEquals(ChargerStandIn.STARTING, charger.workState)
        // The starting layout is on show right after the code, with no extra poll.
        assertSame(screen.stateStartingBinding.root, shown())
    }

    @Test
    fun stopAfterConfirm() {
        charger.workState = ChargerStandIn.CHARGING
        open()
        click(screen.stateChargingBinding.tvStopCharge)
        assertEquals(ChargerStandIn.CHARGING, charger.workState) // nothing sent before the confirm
        confirm()
        assertEquals(ChargerStandIn.PLUGGED_IN, charger.workState)
        // After the stop, the stop control is left unclickable.
        assertFalse(screen.stateChargingBinding.tvStopCharge.isClickable)
    }

    @Test
    fun appointmentWaitsWithItsTimesAndCancelsAfterConfirm() {
        // Seconds and milliseconds are left as now; the division truncates to whole seconds, and
        // the HH:mm texts do not show them.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 30) }
        val seconds = (start.timeInMillis / 1000).toInt()
        charger.plugIn()
        // With mode 0x02 and an appointment on the charger, the screen shows the waiting layout
        // instead of the plugged-in one.
        charger.chargeMode = 0x02
        // Start and end in epoch seconds, 7200 s apart, which the screen shows as 08:30~10:30.
        charger.appointment = seconds to seconds + 2 * 3600
        open()
        poll()
        assertSame(screen.stateChargeWaitBinding.root, shown())
        assertEquals("08:30~10:30", screen.stateChargeWaitBinding.appointmentTime.text.toString())
        // The tip names the day relative to today along with the start time.
        assertTrue(screen.stateChargeWaitBinding.startTimeTips.text.contains("明天08:30"))

        click(screen.stateChargeWaitBinding.cancelAppointment)
        confirm()
        // Cancelling clears the charger's appointment, and the plugged-in layout returns without
        // an extra poll.
        assertEquals(null, charger.appointment)
        assertSame(screen.statePluggedInBinding.root, shown())
    }

    @Test
    fun settingsOpenTheParametersOnlyAfterARightPassword() {
        open()
        click(screen.mBinding.tvSet)
        enterCode("111111", R.id.tv_btn_right)
        assertEquals("密码错误", dialogView().findViewById<TextView>(R.id.tv_pwd_tip).text)
        // The wrong code starts no activity; nextStartedActivity is null.
        assertNull(shadowOf(app).nextStartedActivity)

        enterCode("123456", R.id.tv_btn_right)
        assertEquals(DeviceParamActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The accepted code is stored in AppSettings.devicePwd.
        assertEquals("123456", AppSettings.devicePwd)
    }

    @Test
    fun forgotPasswordShowsTheChargersSixDigits() {
        charger.password = "052841"
        open()
        click(screen.mBinding.tvSet)
        click(dialogView().findViewById(R.id.tv_forgot_pwd))
        // The forgot-password dialog shows the charger's own six-digit password as its message.
        assertEquals("052841", dialogView().findViewById<TextView>(R.id.messageTx).text.toString())
    }

    @Test
    fun appointmentWithValidTimesReachesTheChargerAndFiveMinutesApartIsRefused() {
        charger.plugIn()
        charger.chargeMode = 0x02
        open()
        poll()
        assertSame(screen.statePluggedInBinding.root, shown())
        // The config screen is built on its own, not started from the state screen; what it sends
        // is read from the same charger's received list.
        val config = Robolectric.buildActivity(AppointmentChargeConfigActivity::class.java).setup().get()
        fun tomorrowAt(hour: Int, minute: Int) = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        // The start through the picker: tomorrow 08:30, confirmed with its "complete" button.
        config.mBinding.startTimeView.setPickerData(ChargeTimeEntity(true, "明天", "08", "30"))
        // Clicking the start view opens the picker dialog; its complete button is found by the
        // "submit" tag.
        click(config.mBinding.startTimeView.findViewById(R.id.ll_content))
        click(ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag("submit"))
        // The picked time carries zero seconds and milliseconds, which is why tomorrowAt clears
        // them before comparing.
        assertEquals(tomorrowAt(8, 30).timeInMillis, config.mBinding.startTimeView.selectedTime!!.date!!.timeInMillis)

        // An end only five minutes after the start, 08:30 to 08:35: the click opens no dialog and
        // no charge operation reaches the charger.
        config.mBinding.endTimeView.setPickerData(ChargeTimeEntity(false, "明天", "08", "35", tomorrowAt(8, 35)))
        click(config.mBinding.tvOnCharge)
        assertTrue(config.supportFragmentManager.fragments.none { it is BaseDialogFragment })
        assertTrue(charger.received.none { it.command == ChargerStandIn.CHARGE_OPERATE })

        // A two-hour window, 08:30 to 10:30, is accepted; the code dialog now opens on the config
        // activity, hence config is passed as on.
        config.mBinding.endTimeView.setPickerData(ChargeTimeEntity(false, "明天", "10", "30", tomorrowAt(10, 30)))
        click(config.mBinding.tvOnCharge)
        enterCode("123456", R.id.tv_start_charge, config)
        val seconds = (tomorrowAt(8, 30).timeInMillis / 1000).toInt()
        // The charger holds the window as epoch seconds, with the end at start + 7200.
        assertEquals(seconds to seconds + 2 * 3600, charger.appointment)
        assertTrue(config.isFinishing)
        // The state screen already shows the waiting layout, but its times are read only after one
        // more poll.
        assertSame(screen.stateChargeWaitBinding.root, shown())
        poll()
        assertEquals("08:30~10:30", screen.stateChargeWaitBinding.appointmentTime.text.toString())
    }
}
