/*
 * Shows a chosen charge start or end time inside a FrameLayout and lets the user change it in a
 * three-column picker dialog with columns for day type, hour and minute. setPickerData must run
 * first. It fills the day column, builds the hour and minute columns, loads them into the lazily
 * built picker and renders the text. A tap on the content area reopens the picker only after
 * selectedTime is set. On confirm, the picked indices become a new entity that is passed to
 * onCompleteListener, and only a true result keeps it, shows it and dismisses the dialog.
 */
package lvcc.chargepile.cloud.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import java.util.Calendar
import kotlin.jvm.JvmOverloads
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.AppointmentChargeTimeViewBinding
import unnamed.Logger
import unnamed.ResourceUtils
import unnamed.TimeUtils
import unnamed.calendarOf
import unnamed.DialogBuilder
import unnamed.PickerClickListener
import unnamed.setThrottledClickListener
import unnamed.setVisibleIf

class AppointmentChargeTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Two-digit labels "00".."23" and "00".."59". Picker indices map straight into these lists, so
     * index 7 gives "07".
     */
    private val hourList = (0..23).map { it.toString().padStart(2, '0') }
    private val minuteList = (0..59).map { it.toString().padStart(2, '0') }

    /**
     * Holds the last entity set by setPickerData or accepted on confirm. It stays null until
     * setPickerData runs, and the click handler checks it before opening the dialog.
     */
    var selectedTime: ChargeTimeEntity? = null
        private set

    private lateinit var mBinding: AppointmentChargeTimeViewBinding

    init {
        init(context, attrs)
    }

    /**
     * One picker result. dayType holds the displayed label of the first column. date is filled
     * only for the today and tomorrow choices, so it stays null for start-now and full-stop.
     */
    data class ChargeTimeEntity(
        val isStartTime: Boolean,
        val dayType: String? = "",
        val hour: String? = "",
        val minutes: String? = "",
        var date: Calendar? = null
    )

    private fun init(context: Context, attrs: AttributeSet?) {
        mBinding =
            AppointmentChargeTimeViewBinding.inflate(LayoutInflater.from(context), this, true)
        setAttrs(attrs)
    }

    /**
     * Receives the new entity and true when the user confirms. Any result other than true leaves
     * the dialog open and the shown time unchanged.
     */
    var onCompleteListener: ((ChargeTimeEntity, Boolean) -> Boolean)? = null

    /**
     * Copied from the entity in setPickerData. It chooses the first-column labels and is stamped
     * into every entity built from picker indices.
     */
    private var isStartTime: Boolean = true

    @SuppressLint("Recycle")
    private fun setAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppointmentChargeTimeView)
        // A missing titleTips attribute falls back to an empty title.
        val titleTips = typedArray.getString(R.styleable.AppointmentChargeTimeView_titleTips)
            .orEmpty()
        mBinding.tvTitleTips.text = titleTips
        // Before showing, the stored selection is fed back through setPickerData so the dialog
        // opens on the current values.
        mBinding.llContent.setThrottledClickListener {
            if (selectedTime != null) {
                setPickerData(selectedTime)
                pickerView.show()
            }
        }
        typedArray.recycle()
    }

    //初始化空数据
    //Options2Items
    private val emptyOptions2Items: MutableList<List<String>> = ArrayList()

    //Options3Items
    private val emptyOptions3Items: MutableList<List<List<String>>> = ArrayList()

    /**
     * Builds the blank hour and minute columns shown for day option 0. The second level gets one
     * 24-blank list per day option. The third level gets 24 entries that all reference one list of
     * 24 references to a single 60-blank list. It runs once, because later calls find the lists
     * non-empty.
     */
    private fun initEmptyData() {
        if (emptyOptions2Items.isEmpty() || emptyOptions3Items.isEmpty()) {
            val emptyOptions3: MutableList<String> = ArrayList()
            val emptyOptions2: MutableList<String> = ArrayList()
            val emptyHourOptions3: MutableList<List<String>> = ArrayList()
            for (i in 0..59) {
                //循环60次
                emptyOptions3.add("")
            }
            for (j in 0..23) {
                //循环24次
                emptyOptions2.add("")
                emptyHourOptions3.add(emptyOptions3)
            }
            emptyOptions2Items.clear()
            emptyOptions3Items.clear()
            // 初始化隐藏的时间
            for (k in options1Items.indices) { //这个循环意思：比如有一级 31项，那二级选项 放31个 数组
                val options2: List<String> = emptyOptions2
                emptyOptions2Items.add(options2)
            }
            // 初始化隐藏的分钟s
            for (l in emptyOptions2.indices) {
                val options3: List<List<String>> = emptyHourOptions3
                emptyOptions3Items.add(options3)
            }
        }
    }


    //初始化可选数据
    //Options2Items
    private val options2Items: MutableList<List<String>> = ArrayList()

    //Options3Items
    private val options3Items: MutableList<List<List<String>>> = ArrayList()

    /**
     * Has the same shape as initEmptyData but uses two-digit labels. Every entry references the
     * same hour list and the same minute list.
     */
    private fun initPickData() {
        if (options2Items.isEmpty() || options3Items.isEmpty()) {
            val options3: MutableList<String> = ArrayList()
            val options2: MutableList<String> = ArrayList()
            val hourOptions3: MutableList<List<String>> = ArrayList()
            options2Items.clear()
            options3Items.clear()
            for (i in 0..59) {
                //循环60次
                options3.add(if (i < 10) "0$i" else i.toString())
            }
            for (j in 0..23) {
                //循环24次
                options2.add(if (j < 10) "0$j" else j.toString())
                hourOptions3.add(options3)
            }
            // 初始化选择的时间
            for (k in options1Items.indices) { //这个循环意思：比如有一级 31项，那二级选项 放31个 数组
                options2Items.add(options2)
            }
            // 初始化选择的分钟s
            for (l in options2.indices) {
                options3Items.add(hourOptions3)
            }
        }
        Logger.instance.debug("dayType====" + options2Items.size + "  " + options3Items.size)
    }

    /**
     * First picker column labels, refilled on every setPickerData call. Index 0 is the start-now
     * or full-stop label, followed by today and tomorrow.
     */
    private val options1Items: MutableList<String> = ArrayList()

    /**
     * Returns the index of the last label equal to dayType. It returns 0 when dayType is null or
     * not found. For example, the tomorrow label gives 2.
     */
    private fun getOptionPosition(dayType: String?): Int {
        var position = 0
        if (dayType == null) return 0
        options1Items.forEachIndexed { index, item ->
            if (item == dayType) position = index
        }
        return position
    }

    /**
     * Turns three picker indices into an entity. For example, (1, 8, 30) gives the today label,
     * "08" and "30".
     */
    private fun getChargeTimeEntity(
        options1: Int, options2: Int,
        options3: Int
    ): ChargeTimeEntity {
        return ChargeTimeEntity(
            isStartTime,
            options1Items[options1],
            hourList[options2],
            minuteList[options3]
        ).apply {
            // Labels are compared with the current resource strings, so start-now and full-stop
            // entities carry no date.
            if (options1Items[options1] == ResourceUtils.getString2(R.string.start_now) || options1Items[options1] == ResourceUtils.getString2(
                    R.string.full_of_stop
                )
            ) {
                this.date = null
            } else {
                // For the remaining choices, date is today or tomorrow at the picked time. For
                // example, tomorrow with 08:30 gives a calendar for 08:30 on the next day.
                this.date = if (options1Items[options1] == ResourceUtils.getString2(R.string.today)
                ) TimeUtils.calendarOf(TimeUtils.todayAt(hourList[options2].toInt(), minuteList[options3].toInt()))
                else TimeUtils.calendarOf(TimeUtils.tomorrowAt(hourList[options2].toInt(), minuteList[options3].toInt()))
            }
        }
    }

    /**
     * Built on first use, which is the first setPickerData call. Confirm is routed to
     * onPickerComplete and column changes to onOptionsChanged.
     */
    private val pickerView: PickerClickListener<String> by lazy {
        DialogBuilder(context) { options1: Int, options2: Int, options3: Int, v ->
            onPickerComplete(
                options1,
                options2,
                options3,
                v
            )
        }.apply {
            setSelection(R.layout.item_option_picker_view, null)
            setCancelText(ResourceUtils.getString2(R.string.cancel))
            setCancelTextColor(ResourceUtils.getColor(R.color.color_515A66))
            setConfirmText(ResourceUtils.getString2(R.string.complete))
            setConfirmTextColor(ResourceUtils.getColor(R.color.color_30bf62))
            setTitleText(ResourceUtils.getString2(R.string.select_start_time_text))
            setTitleTextColor(ResourceUtils.getColor(R.color.color_151c26))
            setTextSize(18)
            setItemCount(5)
            setLineSpacing(3f)
            setCenterTextColor(ResourceUtils.getColor(R.color.color_151c26))
            setOutTextColor(ResourceUtils.getColor(R.color.color_515A66))
            setXOffsets(0, 0, 0)
            setCancelable(true)
            setOptionsSelectChangeListener { options1, options2, options3 ->
                onOptionsChanged(
                    options1,
                    options2,
                    options3,
                )
            }
        }.build()
    }

    /**
     * The entry point, and a null argument changes nothing. options1Items is refilled before
     * initEmptyData and initPickData because those size their lists from it.
     */
    fun setPickerData(selectedTime: ChargeTimeEntity?) {
        if (selectedTime == null) return
        options1Items.clear()
        val today: String = ResourceUtils.getString2(R.string.today)
        val tomorrow: String = ResourceUtils.getString2(R.string.tomorrow)
        val startNow: String = ResourceUtils.getString2(R.string.start_now)
        val fullyStop: String = ResourceUtils.getString2(R.string.full_of_stop)
        this.isStartTime = selectedTime.isStartTime
        if (isStartTime) {
            options1Items.addAll(mutableListOf(startNow, today, tomorrow))
            pickerView.setTitleText(ResourceUtils.getString2(R.string.select_start_time_text))
            // For a timed start, the tip shows hour:minute. setChargeTimeText at the end then
            // rewrites it with the day label in front.
            if (selectedTime.dayType == startNow) {
                mBinding.tvBottomTips.text = ResourceUtils.getString2(R.string.click_start_now)
            } else {
                mBinding.tvBottomTips.text =
                    String.format(
                        ResourceUtils.getString2(R.string.select_appointment_charge_time_tips),
                        selectedTime.hour + ":" + selectedTime.minutes
                    )
            }
        } else {
            options1Items.addAll(mutableListOf(fullyStop, today, tomorrow))
            pickerView.setTitleText(ResourceUtils.getString2(R.string.select_end_time_text))
        }
        // The bottom tip is visible only for start-time entities.
        mBinding.tvBottomTips.setVisibleIf(selectedTime.isStartTime)
        initEmptyData()
        initPickData()
        // Start-now and full-stop select index 0 with blank columns. Any other label is looked up
        // and given the real columns.
        val options1 =
            if (selectedTime.dayType == startNow || selectedTime.dayType == fullyStop) {
                pickerView.setPicker(options1Items, emptyOptions2Items, emptyOptions3Items)
                0
            } else {
                pickerView.setPicker(options1Items, options2Items, options3Items)
                getOptionPosition(selectedTime.dayType)
            }
        this.selectedTime = selectedTime
        // The hour string is parsed as an index, so "08" gives 8. An empty or null hour gives 0
        // for both the hour and minute indices.
        val options2 =
            if (!selectedTime.hour.isNullOrEmpty()) selectedTime.hour?.toInt() ?: 0 else 0
        val options3 =
            if (!selectedTime.hour.isNullOrEmpty()) selectedTime.minutes?.toInt() ?: 0 else 0
        pickerView.setSelectOptions(
            options1,
            options2,
            options3
        )
        setChargeTimeText(this.selectedTime)
    }


    /**
     * takeIf yields null when the listener is missing or does not return true. In that case
     * nothing is stored or shown, and the dialog stays open.
     */
    private fun onPickerComplete(
        options1: Int,
        options2: Int,
        options3: Int,
        v: View
    ) {
        Logger.instance.debug("点击完成===============>$options1 $options2 $options3")
        getChargeTimeEntity(
            options1,
            options2,
            options3,
        ).takeIf { onCompleteListener?.invoke(it, true) == true }?.apply {
            setChargeTimeText(this)
            selectedTime = this
            pickerView.dismiss()
        }
    }

    /**
     * Resets the picker with blank or real columns to match the day index, then restores the
     * indices so the user's position is kept.
     */
    private fun onOptionsChanged(
        options1: Int,
        options2: Int,
        options3: Int,
    ) {
        // 第一项（立即开始/充满即停）没有可选的时和分
        if (options1 == 0) {
            pickerView.setPicker(options1Items, emptyOptions2Items, emptyOptions3Items)
            pickerView.setSelectOptions(options1, options2, options3)
        } else {
            pickerView.setPicker(options1Items, options2Items, options3Items)
            pickerView.setSelectOptions(options1, options2, options3)
        }
    }

    private fun setChargeTimeText(chargeTimeEntity: ChargeTimeEntity?) {
        if (chargeTimeEntity == null) return
        // tipsType is 1 for start-now, 2 for full-stop and 0 for a timed day.
        val tipsType = when (chargeTimeEntity.dayType) {
            ResourceUtils.getString2(R.string.start_now) -> 1
            ResourceUtils.getString2(R.string.full_of_stop) -> 2
            else -> 0
        }
        if (tipsType != 0) {
            // A non-time label goes into tvNonTimeType and hides the digit row. A timed day label
            // goes into tvDayType and shows the digit row.
            mBinding.tvNonTimeType.text = chargeTimeEntity.dayType
        } else {
            mBinding.tvDayType.text = chargeTimeEntity.dayType
        }
        mBinding.tvNonTimeType.setVisibleIf(tipsType != 0)
        mBinding.llTimeView.setVisibleIf(tipsType == 0)
        if (tipsType != 0) {
            if (chargeTimeEntity.isStartTime) {
                mBinding.tvBottomTips.text =
                    ResourceUtils.getString2(R.string.click_start_now)
            }
        } else {
            // Each digit cell takes one character of a two-character string, so "08" fills "0" and
            // "8". hour and minutes are expected in the two-digit form of hourList and minuteList.
            mBinding.tvHourOne.text = chargeTimeEntity.hour?.toCharArray()?.get(0)?.toString() ?: ""
            mBinding.tvHourTwo.text = chargeTimeEntity.hour?.toCharArray()?.get(1)?.toString() ?: ""
            mBinding.tvMinuteOne.text = chargeTimeEntity.minutes?.toCharArray()?.get(0)?.toString() ?: ""
            mBinding.tvMinuteTwo.text = chargeTimeEntity.minutes?.toCharArray()?.get(1)?.toString() ?: ""
            if (chargeTimeEntity.isStartTime) {
                // For a timed start, the tip joins the day label and the time, for example the
                // today label followed by "08:30".
                mBinding.tvBottomTips.text =
                    String.format(
                        ResourceUtils.getString2(R.string.select_appointment_charge_time_tips),
                        chargeTimeEntity.dayType + chargeTimeEntity.hour + ":" + chargeTimeEntity.minutes,
                    )
            }
        }
    }
}
