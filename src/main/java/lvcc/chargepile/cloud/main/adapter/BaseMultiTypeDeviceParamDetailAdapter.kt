/*
 * Shows a list of ParamInfo rows, each in one of nine layouts chosen by the item's viewType code.
 * onCreateDefViewHolder inflates the matching view binding into a DetailViewHolder. convert casts
 * that binding back and hands it to an abstract bind method that a subclass implements.
 * getDefItemViewType and convert both treat a null viewType as PARAM_DETAIL, so the cast in
 * convert lines up with the layout that was inflated. The rest are shared helpers for edit rows:
 * an hour-minute picker kept in pickerView, billing-period boundary edits that keep one row's end
 * equal to the next row's start, option popups, numeric input filters sized to byte widths, and a
 * check for whether any row was modified.
 */
package lvcc.chargepile.cloud.main.adapter

import android.annotation.SuppressLint
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import lvcc.chargepile.cloud.common.R as CommonR
import lvcc.chargepile.cloud.common.entity.ParamInfo
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ItemBillingModelBinding
import lvcc.chargepile.cloud.main.databinding.ItemBillingModelEditBinding
import lvcc.chargepile.cloud.main.databinding.ItemDeviceParamDetailBinding
import lvcc.chargepile.cloud.main.databinding.ItemDeviceParamEditDetailBinding
import lvcc.chargepile.cloud.main.databinding.ItemDeviceParamVersionInfoBinding
import lvcc.chargepile.cloud.main.databinding.ItemErrorRecordBinding
import lvcc.chargepile.cloud.main.databinding.ItemOtherSetBinding
import lvcc.chargepile.cloud.main.databinding.ItemRealTimeWarnBinding
import lvcc.chargepile.cloud.main.databinding.ItemVinConfigBinding
import unnamed.Logger
import unnamed.OptionPopup
import unnamed.ParamType as ParamViewType
import unnamed.PickerBuilder
import unnamed.PickerView
import unnamed.ResourceUtils
import unnamed.ToastUtil
import unnamed.format
import unnamed.isOrdered
import unnamed.setGone
import unnamed.setThrottledClickListener
import unnamed.setVisible

/**
 * The layout id 0 is passed to BaseQuickAdapter because onCreateDefViewHolder is overridden and
 * inflates its own layout for each view type.
 */
abstract class   BaseMultiTypeDeviceParamDetailAdapter()
    : BaseQuickAdapter<ParamInfo, DetailViewHolder>(0) {

    /**
     * Holds the picker that is currently shown. A new showTimePicker call can then dismiss the old
     * one, and the buttons in the custom layout act on whichever picker is current when they are
     * clicked.
     */
    var pickerView: PickerView? = null


    /**
     * Each DetailViewHolder keeps its binding together with the root view. An unknown code throws
     * IllegalArgumentException, so a new ParamViewType needs a branch here, a branch in convert
     * and a bind method.
     */
    public override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        return when (viewType) {
            ParamViewType.PARAM_DETAIL.code() -> {
                val binding = ItemDeviceParamDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DetailViewHolder(binding, binding.root)
            }

            ParamViewType.PARAM_DETAIL_EDIT.code() -> {
                val binding = ItemDeviceParamEditDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DetailViewHolder(binding, binding.root)
            }

            ParamViewType.VERSION_INFO.code() -> {
                val binding = ItemDeviceParamVersionInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DetailViewHolder(binding, binding.root)
            }

            ParamViewType.OTHER_SET.code() -> {
                val binding = ItemOtherSetBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DetailViewHolder(binding, binding.root)
            }

            ParamViewType.REAL_TIME_WARN.code() -> {
                val binding = ItemRealTimeWarnBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DetailViewHolder(binding, binding.root)
            }

            ParamViewType.BILLING_MODEL.code() -> {
                val binding = ItemBillingModelBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DetailViewHolder(binding, binding.root)
            }

            ParamViewType.BILLING_MODEL_EDIT.code() -> {
                val binding = ItemBillingModelEditBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DetailViewHolder(binding, binding.root)
            }

            ParamViewType.VIN_CONFIG.code() -> {
                val binding = ItemVinConfigBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DetailViewHolder(binding, binding.root)
            }

            ParamViewType.ERROR_RECORD.code() -> {
                val binding = ItemErrorRecordBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DetailViewHolder(binding, binding.root)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    /**
     * The binding casts below rely on the holder having been created for the same viewType. The
     * when has no else, so an unmatched code leaves the row unbound.
     */
    public override fun convert(holder: DetailViewHolder, item: ParamInfo) {
        // A null viewType binds as PARAM_DETAIL, the layout getDefItemViewType gives it.
        when (item.viewType ?: ParamViewType.PARAM_DETAIL.code()) {
            ParamViewType.PARAM_DETAIL.code() -> {
                bindDeviceParamDetail(holder, binding = holder.binding as ItemDeviceParamDetailBinding,item)
            }

            ParamViewType.PARAM_DETAIL_EDIT.code() -> {
                bindDeviceParamEditItem(holder, binding = holder.binding as ItemDeviceParamEditDetailBinding,item)
            }

            ParamViewType.VERSION_INFO.code() -> {
                bindVersionInfo(holder, binding = holder.binding as ItemDeviceParamVersionInfoBinding,item)
            }

            ParamViewType.OTHER_SET.code() -> {
                bindOtherSet(holder, binding = holder.binding as ItemOtherSetBinding,item)
            }

            ParamViewType.REAL_TIME_WARN.code() -> {
                bindRealTimeWarn(holder, binding = holder.binding as ItemRealTimeWarnBinding,item)
            }

            ParamViewType.BILLING_MODEL.code() -> {
                bindBillingModel(holder, binding = holder.binding as ItemBillingModelBinding,item)
            }

            ParamViewType.BILLING_MODEL_EDIT.code() -> {
                bindBillingModelEditItem(holder, binding = holder.binding as ItemBillingModelEditBinding,item)
            }

            ParamViewType.VIN_CONFIG.code() -> {
                bindVinConfig(holder, binding = holder.binding as ItemVinConfigBinding,item)
            }

            ParamViewType.ERROR_RECORD.code() -> {
                bindErrorRecord(holder, binding = holder.binding as ItemErrorRecordBinding,item)
            }

        }

    }

    /**
     * There is one abstract bind method per layout. Subclasses fill the views from the item, and
     * convert calls them.
     */
    abstract fun bindVinConfig(
        holder: DetailViewHolder,
        binding: ItemVinConfigBinding,
        item: ParamInfo
    )
    abstract fun bindErrorRecord(holder: DetailViewHolder, binding: ItemErrorRecordBinding,item: ParamInfo)
    abstract fun bindOtherSet(holder: DetailViewHolder, binding: ItemOtherSetBinding,item: ParamInfo)
    abstract fun bindBillingModelEditItem(
        holder: DetailViewHolder,
        binding: ItemBillingModelEditBinding,
        item: ParamInfo
    )

    abstract fun bindDeviceParamEditItem(
        holder: DetailViewHolder,
        binding: ItemDeviceParamEditDetailBinding,
        item: ParamInfo
    )

    abstract fun bindBillingModel(
        holder: DetailViewHolder,
        binding: ItemBillingModelBinding,
        item: ParamInfo
    )

    abstract fun bindRealTimeWarn(
        holder: DetailViewHolder,
        binding: ItemRealTimeWarnBinding,
        item: ParamInfo
    )

    abstract fun bindVersionInfo(
        holder: DetailViewHolder,
        binding: ItemDeviceParamVersionInfoBinding,
        item: ParamInfo
    )

    abstract fun bindDeviceParamDetail(
        holder: DetailViewHolder,
        binding: ItemDeviceParamDetailBinding,
        item: ParamInfo
    )


    // 获取 Item 类型
    public override fun getDefItemViewType(position: Int): Int {
        // This must use the same null default as convert. If the two differed, convert would cast
        // a binding to the wrong type and throw ClassCastException.
        return data[position].viewType ?: ParamViewType.PARAM_DETAIL.code()
    }

    /**
     * 显示只选择时、分的时间选择器
     */
    fun showTimePicker(
        callback: ((String) -> Unit)?
    ) {
        val title = ResourceUtils.getString2(CommonR.string.select_time)
        // An open picker is dismissed before the field is replaced, so only one picker shows and
        // the old one is not left without a reference.
        if (pickerView?.isShowing == true) {
            pickerView?.dismiss()
        }
        // The selected date reaches the callback as date.toString(), and the picker then closes.
        // Callers such as bindBillingModelEdit format that string themselves.
        pickerView = PickerBuilder(context) { date, _ ->
                callback?.invoke(date.toString())
                pickerView?.dismiss()
            }
            .setType(booleanArrayOf(false, false, false, true, true, false))// 只选择小时和分钟
            .setLabels("", "", "", "", "", "")// 设置各单位标签为空
            .setLineSpacing(2.0f)
            .setTitleText(title)
            .setTitleBgColor(ResourceUtils.getColor(CommonR.color.color_F0F0F0))
            .setLayoutRes(R.layout.pop_select_time) { v: View ->
                val tvSubmit = v.findViewById<TextView>(R.id.btnSubmit)
                // The Submit and Cancel buttons come from the custom pop_select_time layout, so
                // they are wired by hand through the pickerView field.
                tvSubmit.setOnClickListener { pickerView?.submit() }
                val ivCancel = v.findViewById<TextView>(R.id.btnCancel)
                ivCancel.setOnClickListener { pickerView?.dismiss() }
            }
            .setCancelOutside(true)
            .build()
        // pickerView is assigned by the build() chain above, so this shows the picker that was
        // just created.
        pickerView?.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindBillingModelEdit(
        holder: DetailViewHolder,
        binding: ItemBillingModelEditBinding,
        item: ParamInfo
    ) {
        // The last row has no next row whose start time could follow, so its end time is not
        // edited here.
        if (holder.layoutPosition == data.size - 1) return
        // 初始化/重置时间选择器
        showTimePicker { it ->
            val check_time = it.format("HH:mm")
            // The callback reads holder.layoutPosition when the time is picked, not when the
            // picker opened.
            Logger.debug("选择时间=$it 格式化后时间=$check_time ")
            // The pick must fit between this row's start time and the next row's end time.
            // Example: rows 08:00–12:00 and 12:00–18:00 with a pick of 14:00; if the check passes,
            // they become 08:00–14:00 and 14:00–18:00.
            if(checkTimeRange(item.startTime, data[holder.layoutPosition + 1].endTime, check_time)){
                item.endTime = check_time
                // The flag is true when any of the four fields differs from its res* snapshot.
                // Moving a time back to its original value clears the flag again.
                item.isModifyData =
                    !(item.resServiceFee == item.serviceFee && item.resEndTime == check_time && item.resStartTime == item.startTime && item.resElectricityBill == item.electricityBill)
                val next_item = data[holder.layoutPosition + 1]
                next_item?.startTime = check_time
                // The next row's flag is recomputed because its start time has just changed.
                next_item?.isModifyData =
                    !(next_item.resServiceFee == next_item.serviceFee && next_item.resEndTime == next_item.endTime && next_item.resStartTime == next_item.startTime && next_item.resElectricityBill == next_item.electricityBill)
            }
            // This refresh runs whether or not the check passed, and it redraws both changed rows.
            notifyDataSetChanged()
        }
    }

    /**
     * 将参数编辑项切换为选项选择模式
     */
    fun setupOptionSelect(binding: ItemDeviceParamEditDetailBinding, item: ParamInfo) {
        // The option view replaces the text input. The arrow points up while the popup is open and
        // turns back down when the popup is dismissed.
        binding.ivArrowDown.setVisible()
        binding.llOptionView.setThrottledClickListener { view ->
            OptionPopup(
                context, view, item.paramOption,
                { option ->
                    item.value = option.paramId
                    // A row counts as modified only while the chosen paramId differs from
                    // item.result, so picking the original option again clears the flag.
                    item.isModifyData = item.value != item.result
                    binding.tvValue.text = option.paramName
                },
                { binding.ivArrowDown.setImageResource(CommonR.mipmap.arrow_down) },
                item.value
            ).show()
            binding.ivArrowDown.setImageResource(CommonR.mipmap.arrow_upper)
        }
        binding.etValue.setGone()
        binding.llOptionView.setVisible()
        // The initial label comes from the current value. It shows "-" when no option matches.
        binding.tvValue.text = getParamNameById(item.paramOption, item.value)
    }

    /**
     * 为输入框设置数值输入过滤器
     *
     * @param maxLength 字节长度（1、2、4）
     * @param maxDecimalPlaces 允许的小数点后位数，0表示禁止输入小数点
     * @param scale 数值扩大的倍数
     * @param isTemperature 是否是温度类型参数
     */
    fun setupInputFilter(
        editText: EditText,
        maxLength: Int,
        maxDecimalPlaces: Int,
        scale: Int,
        isTemperature: Boolean?,
        isNumber: Boolean?
    ) {
        // A decimal keyboard is used only when decimals are allowed and isNumber is not true.
        // isNumber true always gives the plain number keyboard.
        if (maxDecimalPlaces > 0 && isNumber != true) {
            editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            editText.inputType = InputType.TYPE_CLASS_NUMBER // 纯数字键盘
        }

        // 带小数点输入过滤器：限制小数位数，并按字节长度限制（加温度偏移、乘倍数后的）最大数值
        val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            // 构建新文本
            val newText = dest.toString().substring(0, dstart) +
                    source.toString() +
                    dest.toString().substring(dend)
            // newText is the text the field would hold if this edit were accepted. Returning ""
            // rejects the edit, and returning null accepts it as typed.
            Logger.debug("输入值：$newText")


            val isIntegerMode = maxDecimalPlaces <= 0 //判定模式

            // In integer mode any dot is refused. Otherwise the digits after the first dot are
            // counted: with maxDecimalPlaces 2, "1.23" passes and "1.234" is rejected.
            if (newText.contains(".")) {
                if (isIntegerMode) {
                    // 整数模式：禁止小数点输入
                    return@InputFilter ""
                }

                // 分割为整数部分和小数部分
                val parts = newText.split(".")
                if (parts.size > 1) {
                    // 小数部分
                    val decimalPart = parts[1]
                    // 小数位数量
                    var decimalPlaceCount = decimalPart.length

                    // 小数位超过限制，拒绝输入
                    if (decimalPlaceCount > maxDecimalPlaces) {
                        return@InputFilter ""
                    }
                }
            }
            //数值输入值
            try {
                // The value is checked after the temperature offset and the scale are applied.
                // Example with maxLength 2, scale 10 and a temperature: "6500" gives (6500+50)*10
                // = 65500 and is accepted, while "6504" gives 65540 and is rejected.
                if (newText.isNotEmpty()) {
                    //温度参数加50
                    val offsetValue = if(isTemperature == true){
                        newText.toDouble() + 50
                    }else{
                        newText.toDouble()
                    }
                    //乘以 scale 倍
                    val scaledValue = offsetValue * scale
                    //与最大值比较
                    when (maxLength) {
                        // The limits are the unsigned maxima for 1, 2 and 4 bytes. Any other
                        // maxLength skips the range check.
                        1 -> if (scaledValue > 255) return@InputFilter ""
                        2 -> if (scaledValue > 65535) return@InputFilter ""
                        4 -> if (scaledValue > 4294967295) return@InputFilter ""
                    }
                }
            } catch (e: Exception) {
                // Text that does not parse, such as a lone ".", throws NumberFormatException. It
                // is caught here, and the filter goes on to accept the input.
                e.printStackTrace()
            }
            null // 允许输入
        }

        // This replaces every filter already set on the EditText with this single one.
        editText.filters = arrayOf(inputFilter)
    }

    /**
     * 将倍数转换为小数位数量
     *
     * 1,10,100,1000,10000 倍 => 0位，1位，2位，3位，4位 小数位
     *
     * @param scale 数值扩大的倍数
     * @return 小数位数量，最大为4
     */
    fun scaleToDecimalPlaces(scale: Int): Int {
        // Each listed scale maps to the number of its zeros. For example, 100 gives 2 decimal
        // places, and any other scale gives 0.
        return when (scale) {
            1 -> 0
            10 -> 1
            100 -> 2
            1000 -> 3
            10000 -> 4
            else -> 0
        }
    }


    /**
     * 根据 ID 查找参数名称
     */
    fun getParamNameById(list: List<ParamInfo>?, value: String?): String {
        // Returns "-" when the list is null or no entry has a matching paramId.
        return list?.find { it.paramId == value }?.paramName ?: "-"
    }

    /**
     * A null isModifyData counts as unmodified, so the result is true only if some row has it set
     * to true.
     */
    fun hasModifiedData(): Boolean = data.any { it.isModifyData == true }

    fun checkTimeRange(startTime: String?, nextItemEndTime: String?, currentSelectTime: String?): Boolean {
        // The four branches cover the four combinations of empty and non-empty bounds. An empty
        // bound imposes no limit on that side, and every rejection shows the same warning toast
        // before returning false.
        if (startTime.isNullOrEmpty() && nextItemEndTime.isNullOrEmpty()) {
            //1: 起始时间、结束时间都为空
            // 时间范围不存在：起始时间和结束时间都为空，用户可任意选择时间
            return true
        } else if (startTime.isNullOrEmpty() && !nextItemEndTime.isNullOrEmpty()) {
            //2: 起始时间为空、结束时间不为空
            //时间区间：选择时间 <= 结束时间
            val result = currentSelectTime.isOrdered(nextItemEndTime)
            if (!result) {
                ToastUtil.showWarning(ResourceUtils.getString2(CommonR.string.billing_model_check_time_tip))
            }
            return result
        } else if (!startTime.isNullOrEmpty() && nextItemEndTime.isNullOrEmpty()) {
            //3:  起始时间不为空、结束时间为空
            //时间区间：起始时间 <=选择时间
            val result = startTime.isOrdered(currentSelectTime)
            if (!result) {
                ToastUtil.showWarning(ResourceUtils.getString2(CommonR.string.billing_model_check_time_tip))
            }
            return result
        } else if (!startTime.isNullOrEmpty() && !nextItemEndTime.isNullOrEmpty()) {
            //4:  起始时间、结束时间都不为空 中间的点击
            //时间区间：起始时间 <=选择时间<=结束时间
            val condition1 = startTime.isOrdered(currentSelectTime)

            val condition2 = currentSelectTime.isOrdered(nextItemEndTime)
            // Both bounds must hold. If either fails, one toast is shown and the pick is refused.
            val allowSelect = condition1 && condition2
            if(!allowSelect){
                ToastUtil.showWarning(
                    ResourceUtils.getString2(
                        CommonR.string.billing_model_check_time_tip
                    )
                )
            }
            return allowSelect
        } else {
            return false
        }
    }
}
