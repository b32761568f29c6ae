/*
 * Drives DeviceParamActivity against ChargerStandIn. Reads and writes go out as frames over the
 * shadowed link, and the charger answers from params and from the lists in paramSide. Each test
 * sets the charger's state, opens the screen, picks a category, edits through laid-out rows or
 * dialogs, then checks both the shown rows and what the charger now holds. Replies are posted to
 * the main looper before DeviceViewModel gets them, so the helpers idle several times to let a
 * request, its reply and any follow-up request finish.
 */
package lvcc.chargepile.cloud.main.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.test.core.app.ApplicationProvider
import java.nio.ByteBuffer
import lvcc.chargepile.attach
import lvcc.chargepile.cloud.common.provider.BluetoothServiceProvider
import lvcc.chargepile.cloud.main.viewmodel.DeviceViewModel
import lvcc.chargepile.cloud.network.viewmodel.AppViewModel
import lvcc.chargepile.stub.ChargerParamSide
import lvcc.chargepile.stub.ChargerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppSettings
import unnamed.CommandCodec
import unnamed.DeviceCommand

/** The device-parameters screen against the charger stand-in, over the app's Bluetooth link. */
@RunWith(RobolectricTestRunner::class)
class DeviceParamScreenTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val charger = ChargerStandIn()
    /**
     * This is a getter, so it always reads the charger's current paramSide.
     */
    private val side get() = charger.paramSide

    @Before
    fun connect() {
        charger.attach(app)
        val devices = AppViewModel.getViewModel(DeviceViewModel::class.java)!!
        // A charger's notifications come on a Bluetooth thread, after the write: posted, as there.
        val main = android.os.Handler(Looper.getMainLooper())
        BluetoothServiceProvider.connectDevice(app, charger.address, null) { reply -> main.post { devices.dispatchResponse(reply) } }
        // The stored password matches the old password that the password-change test types.
        AppSettings.setDevicePwd("123456")
    }

    @After
    fun disconnect() = BluetoothServiceProvider.disConnect()

    /**
     * Five passes are needed because a posted reply can lead to another request whose reply is
     * posted in turn; a single pass would stop after the first exchange.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    private fun open(): DeviceParamActivity =
        Robolectric.buildActivity(DeviceParamActivity::class.java).setup().get().also { idle() }

    private fun DeviceParamActivity.select(title: String) {
        // An unknown title gives -1, which then fails on the data lookup.
        val position = paramAdapter.data.indexOfFirst { it.title == title }
        // Loads the category through the screen's own method, with the same item and position a
        // tap would pass.
        getParamDetail(paramAdapter.data[position], position)
        idle()
    }

    /** The shown rows' names and values, laid out as the screen draws them. */
    private fun DeviceParamActivity.rows(): Map<String?, String?> =
        paramDetailAdapter.data.associate { it.paramName to (it.value ?: "") }

    private fun DeviceParamActivity.editRow(name: String): EditText {
        val list = layOut()
        val position = paramDetailAdapter.data.indexOfFirst { it.paramName == name }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(lvcc.chargepile.cloud.main.R.id.et_value)
    }

    private fun DeviceParamActivity.layOut(): androidx.recyclerview.widget.RecyclerView = mBinding.rvDeviceDetail.apply {
        // An exact 1080×20000 box gives every row of a long category a view holder;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    /** Taps the row named [name] of the shown category. */
    private fun DeviceParamActivity.tapRow(name: String) {
        val position = paramDetailAdapter.data.indexOfFirst { it.paramName == name }
        val row = layOut().findViewHolderForAdapterPosition(position)!!.itemView
        // Calls the adapter's click listener with the laid-out row view, just as a tap on that row
        // would.
        paramDetailAdapter.getOnItemClickListener()!!.onItemClick(paramDetailAdapter, row, position)
        idle()
    }

    /** The latest dialog's view [id] (common R). */
    private fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)

    /** The time picker's wheels under this view. */
    private fun View.wheels(): List<android.widget.NumberPicker> = when (this) {
        is android.widget.NumberPicker -> listOf(this)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).wheels() }
        else -> emptyList()
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)) // past the click throttle
        view.performClick()
        idle()
    }

    /** Whether pulling up loads more (SmartRefreshLayout keeps it in a field). */
    private fun DeviceParamActivity.loadMoreOn(): Boolean =
        com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore")
            .apply { isAccessible = true }.getBoolean(mBinding.refreshLayout)

    /**
     * Reads params[id] as a big-endian unsigned 16-bit value; for example, 1D 38 gives 0x1D38 =
     * 7480.
     */
    private fun u16(id: Int) = ByteBuffer.wrap(charger.params[id]).short.toInt() and 0xFFFF

    @Test
    fun deviceParamsShowAsTheChargerHoldsThem() {
        charger.params[0x1002] = byteArrayOf(0x1D, 0x38) // 7480 at scale 10
        val screen = open()
        // At scale 10, 7480 shows as 748, without a trailing .0.
        assertEquals("748", screen.rows()["输出过压值"])
        val meter = screen.layOut().findViewHolderForAdapterPosition(5)!!.itemView
        assertEquals("开启", meter.findViewById<android.widget.TextView>(lvcc.chargepile.cloud.main.R.id.tv_value).text.toString())
    }

    @Test
    fun aRowWithoutViewTypeIsBoundAsADetailRow() {
        val screen = open()
        screen.paramDetailAdapter.setList(listOf(lvcc.chargepile.cloud.common.entity.ParamInfo(paramName = "输出过压值", value = "748", viewType = null)))
        val row = screen.layOut().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("748", row.findViewById<android.widget.TextView>(lvcc.chargepile.cloud.main.R.id.tv_value).text.toString())
    }

    @Test
    fun spSizesIgnoreTheSystemFontScaleOnEveryCall() {
        org.robolectric.RuntimeEnvironment.setFontScale(1.3f)
        // Called twice, so a value kept from the first call cannot hide the result of the second;
        // both must give 130 at font scale 1.3.
        assertEquals(listOf(130, 130), List(2) { unnamed.DisplayUtils.pxToSp(130) })
    }

    @Test
    fun anEditFieldRemovesTheWatcherItIsGiven() {
        val screen = open()
        screen.switchEditState()
        idle()
        val field = screen.editRow("输出过压值")
        val heard = mutableListOf<String>()
        // doAfterTextChanged returns the watcher it added, and that watcher is removed again
        // below.
        val first = field.doAfterTextChanged { heard.add("first") }
        field.doAfterTextChanged { heard.add("second") }
        field.removeTextChangedListener(first)
        field.setText("750")
        assertEquals(listOf("second"), heard)
    }

    /**
     * Editing 输出过压值 to 760.5 must change the charger's value for 0x1002, and the row must then
     * show the new value.
     */
    @Test
    fun anEditedValueIsSavedAndReadBack() {
        val screen = open()
        screen.switchEditState()
        idle()
        assertFalse(screen.rows().containsKey("充电枪数量")) // read-only rows drop out
        // At scale 10, 760.5 is written as 7605 = 0x1DB5.
        screen.editRow("输出过压值").setText("760.5")
        // Leaving edit mode sends the changed values; the assertions then read the charger and the
        // shown row.
        screen.switchEditState()
        idle()
        assertEquals(7605, u16(0x1002))
        assertEquals("760.5", screen.rows()["输出过压值"])
    }

    @Test
    fun anOutOfRangeValueIsRefusedBeforeSending() {
        val screen = open()
        screen.switchEditState()
        idle()
        val field = screen.editRow("输出过压值")
        field.text.append("0") // 7500.0 is 75000 at scale 10: more than two bytes hold
        // The fifth digit is refused, so the field keeps 750.
        assertEquals("750", field.text.toString())
        // With the field emptied, leaving edit mode must send nothing at all, and the 7500 already
        // held for 0x1002 stays.
        field.setText("")
        val sent = charger.received.size
        screen.switchEditState()
        idle()
        assertEquals(sent, charger.received.size)
        assertEquals(7500, u16(0x1002))
    }

    @Test
    fun billingPeriodsAreSaved() {
        // Set before opening; the screen must then list the 计费模型 category.
        charger.params[0x1017] = byteArrayOf(0x01)
        val screen = open()
        assertTrue(screen.paramAdapter.data.any { it.title == "计费模型" })
        screen.select("计费模型")
        // The bill is shown with four decimals.
        assertEquals("0.8000", screen.paramDetailAdapter.data.single().electricityBill)
        screen.switchEditState()
        idle()
        // Called as the first row's operate control would call it, with true and position 0; a
        // second period then follows the first.
        screen.paramDetailAdapter.operateListener!!(true, 0)
        idle()
        // The first period ends at 08:00, chosen in the time picker; the second then starts there.
        tap(screen.layOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById(lvcc.chargepile.cloud.main.R.id.tv_end_time))
        // The wheels are found depth-first, so the hour comes first and the minute second.
        val wheels = ShadowDialog.getLatestDialog().window!!.decorView.wheels()
        wheels[0].value = 8
        wheels[1].value = 0
        tap(dialogView(lvcc.chargepile.cloud.main.R.id.btnSubmit))
        assertEquals("08:00", screen.paramDetailAdapter.data[1].startTime)
        screen.paramDetailAdapter.data.let { rows ->
            rows[0].electricityBill = "0.29"
            rows[1].electricityBill = "1.2"; rows[1].serviceFee = "0.4"
        }
        screen.switchEditState()
        idle()
        // 480 is 08:00 in minutes. The bills and fees scale by 10000: 0.29 becomes 2900, 1.2
        // becomes 12000 and 0.4 becomes 4000.
        assertEquals(listOf(ChargerParamSide.Period(480, 2900, 2000), ChargerParamSide.Period(959, 12000, 4000)), side.billing)
    }

    @Test
    fun aQrCodeOfAVinFillsTheAddVinField() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val screen = open()
        screen.select("VIN配置")
        screen.showAddCarVinDialog()
        idle()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // The scan icon sits in the add-VIN dialog; its intent is read from the screen's shadow.
        tap(dialogView(lvcc.chargepile.cloud.common.R.id.iv_scan))
        val scan = shadowOf(screen).nextStartedActivity
        // The scan screen is built from that intent and given one frame holding a QR code of the
        // VIN.
        org.robolectric.Robolectric.buildActivity(com.daltemex.zhichongbao.scan.custom.CustomScanActivity::class.java, scan)
            .setup().get().onPreviewFrame(com.daltemex.zhichongbao.scan.qrPicture("LVCCTEST000000042"))
        assertEquals("LVCCTEST000000042", dialogView<EditText>(lvcc.chargepile.cloud.common.R.id.et_vin).text.toString())
    }

    @Test
    fun vinsAreAddedListedAcrossPackagesAndDeleted() {
        side.vins.addAll(List(5) { "LVCCTEST00000000$it" })
        val screen = open()
        screen.select("VIN配置")
        screen.showAddCarVinDialog()
        idle()
        // Submitting the sixth VIN grows the charger's list from 5 to 6.
        dialogView<EditText>(lvcc.chargepile.cloud.common.R.id.et_vin).setText("lvcctest000000009")
        tap(dialogView(lvcc.chargepile.cloud.common.R.id.tv_submit))
        assertEquals(6, side.vins.size)
        screen.select("VIN配置") // read again: two packages of five
        assertEquals(side.vins, screen.paramDetailAdapter.data.map { it.value })
        // Deletes the first row, then confirms in the dialog; the charger's list and the shown
        // rows must match again.
        tap(screen.layOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById(lvcc.chargepile.cloud.main.R.id.iv_delete))
        tap(dialogView(lvcc.chargepile.cloud.common.R.id.tv_confirm))
        assertEquals(5, side.vins.size)
        assertEquals(side.vins, screen.paramDetailAdapter.data.map { it.value })
    }

    @Test
    fun recordsLoadAndLoadMore() {
        val now = (System.currentTimeMillis() / 1000).toInt()
        // 25 records going back one hour at a time from now, each lasting 3540 s (59 minutes).
        repeat(25) { side.records.add(ChargerParamSide.Record(now - 3600 * (it + 1), now - 3600 * it - 60, 51)) } // 51: stopped by the user
        side.records.add(ChargerParamSide.Record(now - 40 * 86400, now - 40 * 86400 + 60, 51)) // too old
        val screen = open()
        screen.select("错误记录")
        // The first page holds 20 rows; the 40-day-old record is never listed, so 25 rows is the
        // total.
        assertEquals(20, screen.paramDetailAdapter.data.size)
        assertTrue(screen.loadMoreOn())
        screen.loadMoreOrderRecord()
        idle()
        // After loading more, all 25 rows are shown with one footer, and load more is switched off
        // because nothing is left.
        assertEquals(25, screen.paramDetailAdapter.data.size)
        assertEquals(1, screen.paramDetailAdapter.footerLayoutCount)
        assertFalse(screen.loadMoreOn())
    }

    @Test
    fun realTimeWarningsShowTheirSetBitsOrTheEmptyRow() {
        charger.params[0x1016] = byteArrayOf(0x00, 0x05) // bits 0 and 2
        val screen = open()
        screen.select("实时预警")
        assertEquals(listOf("急停按下", "防雷器故障"), screen.paramDetailAdapter.data.map { it.paramName })
        charger.params[0x1016] = byteArrayOf(0x00, 0x00)
        screen.select("实时预警")
        // With no bit set, only one row without entity data remains.
        assertEquals(false, screen.paramDetailAdapter.data.single().hasEntityData)
        screen.layOut() // the empty row lays out in the list
    }

    @Test
    fun oneByteValuesUpTo255AndRoundedFeesAreSaved() {
        val soc = lvcc.chargepile.cloud.common.entity.ParamInfo(paramId = "0x100F", value = "200", paramLength = 1, isModifyData = true)
        val fee = lvcc.chargepile.cloud.common.entity.ParamInfo(paramId = "0x4004", value = "0.29", scale = 100, paramLength = 4, isModifyData = true)
        // The packet holds the count and then, for each parameter, its id, length and value:
        // 0x100F, 1, and 200 = C8 (200 still fits in one unsigned byte); then 0x4004, 4, and
        // 0.29×100. In double arithmetic that product is 28.999…, so the expected 0x1D (29) needs
        // rounding, not truncation.
        val body = CommandCodec.buildParamPacket(paramList = listOf(soc, fee))!!
        assertEquals("02" + "100F01" + "C8" + "400404" + "0000001D", CommandCodec.toHex(body))
    }

    @Test
    fun chargeInfoShowsTheEnergyAsTheChargingScreenDoes() {
        charger.chargingFigures(volts = 220.0, amps = 16.0, kwh = 12.5, yuan = 8.75, seconds = 3725, soc = 56)
        val screen = open()
        screen.select("充电信息")
        assertEquals("12.5", screen.rows()["已充电量"]) // the charging screen: 12.5度
    }

    @Test
    fun versionInfoShows() {
        val screen = open()
        screen.select("版本信息")
        assertEquals("V1.2.3", screen.rows()["主板软件版本"])
    }

    @Test
    fun aPasswordChangeStoresTheNewOne() {
        val screen = open()
        screen.select("其他设置")
        // tapRow goes through the adapter's item click listener, which opens the password dialog.
        screen.tapRow("修改密码")
        dialogView<EditText>(lvcc.chargepile.cloud.common.R.id.et_old_pwd).setText("123456")
        dialogView<EditText>(lvcc.chargepile.cloud.common.R.id.et_new_pwd).setText("654321")
        // Confirming sends the change; the charger and the app both hold the new password
        // afterwards, and the link is down.
        tap(dialogView(lvcc.chargepile.cloud.common.R.id.tv_btn_right))
        assertEquals("654321", charger.password)
        assertEquals("654321", AppSettings.devicePwd)
        assertFalse(BluetoothServiceProvider.isConnected())
    }

    @Test
    fun factoryResetResetsTheChargersParameters() {
        charger.params[0x1002] = byteArrayOf(0x1D, 0x38)
        val screen = open()
        screen.select("其他设置")
        screen.tapRow("恢复出厂设置")
        tap(dialogView(lvcc.chargepile.cloud.common.R.id.tv_confirm))
        // The reset brings 0x1002 from 7480 back to 7500.
        assertEquals(7500, u16(0x1002))
    }

    @Test
    fun editHidesWhileCharging() {
        charger.params[0x101C] = byteArrayOf(0x04)
        val screen = open()
        // Editing is offered after the screen opens, even though 0x101C is already set.
        assertTrue(screen.mBinding.titleBar.rightTextView.visibility == View.VISIBLE)
        // A query for 0x101C alone, sent from outside the screen; its reply, once it reaches the
        // view model, must hide the edit button.
        val query = CommandCodec.buildParamIdList(listOf(lvcc.chargepile.cloud.common.entity.ParamInfo(paramId = "0x101C")))
        BluetoothServiceProvider.sendData(null, CommandCodec.buildFrame(DeviceCommand.CMD_0004_DEVICE_PARAM_QUERY.code, query))
        idle()
        assertEquals(View.GONE, screen.mBinding.titleBar.rightTextView.visibility)
    }
}
