/*
 * Binds each ParamInfo row type of the multi-type base adapter to its view binding. Read-only rows
 * cover version info, device parameters, error records, other settings, real-time warnings and
 * billing periods, and two editable row types cover device parameters and billing periods.
 * Editable rows write typed text straight back into the ParamInfo at the holder's current position
 * and set modifyData by comparing it with stored originals, so the adapter's list itself holds the
 * edit state. Deleting a VIN and adding or removing billing rows are not applied here: they go to
 * deleteListener or operateListener with the layout position, and the caller changes the data.
 */
package lvcc.chargepile.cloud.main.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.OrderRecordRes
import lvcc.chargepile.cloud.common.entity.ParamInfo
import lvcc.chargepile.cloud.main.databinding.ItemBillingModelBinding
import lvcc.chargepile.cloud.main.databinding.ItemBillingModelEditBinding
import lvcc.chargepile.cloud.main.databinding.ItemDeviceParamDetailBinding
import lvcc.chargepile.cloud.main.databinding.ItemDeviceParamEditDetailBinding
import lvcc.chargepile.cloud.main.databinding.ItemDeviceParamVersionInfoBinding
import lvcc.chargepile.cloud.main.databinding.ItemErrorRecordBinding
import lvcc.chargepile.cloud.main.databinding.ItemOtherSetBinding
import lvcc.chargepile.cloud.main.databinding.ItemRealTimeWarnBinding
import lvcc.chargepile.cloud.main.databinding.ItemVinConfigBinding
import unnamed.ConfirmDialog
import unnamed.Logger
import unnamed.TextWatcherAdapter
import unnamed.dp
import unnamed.getString
import unnamed.setGone
import unnamed.setOnSingleClickListener
import unnamed.setVisible

class ParamDetailAdapter : BaseMultiTypeDeviceParamDetailAdapter() {

    /**
     * Called with true from a tap on llOperate or false from a tap on ivDelete, plus the row's
     * layout position.
     */
    var operateListener: ((Boolean, Int) -> Unit)? = null

    /**
     * Receives the VIN row's layout position only after the user confirms the delete dialog.
     */
    var deleteListener: ((Int) -> Unit)? = null

    var orderRecord: OrderRecordRes? = null

    override fun bindVersionInfo(holder: DetailViewHolder, binding: ItemDeviceParamVersionInfoBinding, item: ParamInfo) {
        binding.tvName.text = "${item.paramName}"
        binding.tvValue.text = "${item.value}"
    }

    override fun bindVinConfig(holder: DetailViewHolder, binding: ItemVinConfigBinding, item: ParamInfo) {
        binding.tvVin.text = item.value
        binding.ivDelete.setOnSingleClickListener {
            // The cast assumes the adapter's context is a FragmentActivity.
            val dialog = ConfirmDialog(context as FragmentActivity)
            dialog.setCancelText(getString(R.string.cancel))
            dialog.setConfirmText(getString(R.string.confirm))
            dialog.setMessage(getString(R.string.confirm_delete_vin))
            dialog.setConfirmListener {
                // The position is read when the user confirms, not at bind time, so it still
                // matches the row if the list shifted meanwhile.
                deleteListener?.invoke(holder.layoutPosition)
            }
            dialog.show()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun appendItems(list: List<ParamInfo>?) {
        // Null or empty input returns early, with no refresh.
        if (list.isNullOrEmpty()) return
        data.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun bindBillingModel(holder: DetailViewHolder, binding: ItemBillingModelBinding, item: ParamInfo) {
        // The title shows on the first row, or on any row whose hasEntityData is false. A null
        // hasEntityData counts as having data, so such rows below the first hide the title.
        if (holder.layoutPosition != 0 && item.hasEntityData != false) {
            binding.llTitleView.setGone()
            binding.titleLine.setGone()
        }else {
            binding.llTitleView.setVisible()
            binding.titleLine.setVisible()
        }
        binding.tvTime.text = item.startTime
        if (item.endTime.isNullOrEmpty()){
            binding.tvTime.text = item.startTime
        }else {
            binding.tvTime.text = "${item.startTime}~${item.endTime}"
        }
        binding.tvElectricityBill.text = item.electricityBill
        binding.tvServiceFee.text = item.serviceFee
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindBillingModelEditItem(holder: DetailViewHolder, binding: ItemBillingModelEditBinding, item: ParamInfo) {
        binding.llOperate.setOnSingleClickListener { operateListener?.invoke(true, holder.layoutPosition) }
        binding.ivDelete.setOnSingleClickListener { operateListener?.invoke(false, holder.layoutPosition) }

        // The first billing row has no delete icon, so at least one period always stays.
        if (holder.layoutPosition == 0) binding.ivDelete.setGone() else binding.ivDelete.setVisible()
        // Only the last row shows llOperate, and only while its index is below 11. With 11 rows
        // the last index is 10 and it shows; with 12 rows the last index is 11 and it hides.
        if (holder.layoutPosition == data.size - 1 && holder.layoutPosition < 11) binding.llOperate.setVisible()
        else binding.llOperate.setGone()

        binding.tvStartTime.text = item.startTime
        binding.tvEndTime.text = item.endTime
        binding.etElectricityBill.setText(item.electricityBill)
        binding.etServiceFee.setText(item.serviceFee)
        // Both fee fields get the same fixed filter settings whatever the item's scale; only
        // isTemperature comes from the item.
        setupInputFilter(binding.etElectricityBill, 4, 4, 10000, item.isTemperature, false)
        setupInputFilter(binding.etServiceFee, 4, 4, 10000, item.isTemperature, false)

        binding.tvEndTime.setOnSingleClickListener {
            // Tapping the end time hands the same holder, binding and item to
            // bindBillingModelEdit.
            bindBillingModelEdit(holder, binding, item)
        }

        binding.etElectricityBill.removeTextChangedListener(null)
        binding.etElectricityBill.addTextChangedListener(TextWatcherAdapter {
            // NO_POSITION guards a watcher that fires while the holder is not bound to a row, so
            // getItem is never called with -1.
            if (holder.layoutPosition != RecyclerView.NO_POSITION) {
                val data = getItem(holder.layoutPosition)
                data.electricityBill = "$it"
                // The row counts as modified if the new bill or any of end time, start time or
                // service fee differs from its res* original.
                data.modifyData = data.resElectricityBill != "$it"
                        || data.resEndTime != data.endTime
                        || data.resStartTime != data.startTime
                        || data.resServiceFee != data.serviceFee
            }
        })
        binding.etServiceFee.removeTextChangedListener(null)
        binding.etServiceFee.addTextChangedListener(TextWatcherAdapter {
            if (holder.layoutPosition != RecyclerView.NO_POSITION) {
                val data = getItem(holder.layoutPosition)
                data.serviceFee = "$it"
                // Mirrors the electricity watcher, with the roles of the two fee fields swapped.
                data.modifyData = data.resServiceFee != "$it"
                        || data.resEndTime != data.endTime
                        || data.resStartTime != data.startTime
                        || data.resElectricityBill != data.electricityBill
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun bindDeviceParamEditItem(holder: DetailViewHolder, binding: ItemDeviceParamEditDetailBinding, item: ParamInfo) {
        // A non-empty unit is appended in brackets, for example name "Voltage" with unit "V" shows
        // "Voltage(V)".
        if (item.unit.isNullOrEmpty()) {
            binding.tvName.text = "${item.paramName}"
        } else {
            binding.tvName.text = "${item.paramName}(${item.unit})"
        }
        if (item.paramOption.isNullOrEmpty()) {
            binding.etValue.setVisible()
            binding.etValue.removeTextChangedListener(null)
            // Set before the watcher is added: a new input type sets the field's text again.
            // Falls back to 8192 when the item gives no input type.
            binding.etValue.inputType = item.inputType ?: 8192
            binding.etValue.addTextChangedListener(TextWatcherAdapter {
                if (holder.layoutPosition != RecyclerView.NO_POSITION) {
                    val data = getItem(holder.layoutPosition)
                    data.value = "$it"
                    // Only the value is compared, against item.result, to decide whether the
                    // parameter was edited.
                    data.modifyData = data.result != "$it"
                }
            })
            binding.llOptionView.setGone()
            binding.ivArrowDown.setGone()
            // The text is set after the watcher is attached, so the watcher also runs once for the
            // bound value.
            binding.etValue.setText(item.value)
            // The item's scale is turned into a decimal place count and passed with paramLength to
            // limit what can be typed.
            val decimalPlaces = scaleToDecimalPlaces(item.scale)
            setupInputFilter(binding.etValue, item.paramLength, decimalPlaces, item.scale, item.isTemperature, isNumber = false)
        } else {
            // Option-backed parameters hide the free-text field and pick their value through
            // setupOptionSelect.
            binding.ivArrowDown.setVisible()
            binding.etValue.setGone()
            binding.llOptionView.setVisible()
            binding.llOptionView.setBackgroundResource(R.drawable.spinner_bg)
            binding.etValue.removeTextChangedListener(null)
            setupOptionSelect(binding, item)
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun bindErrorRecord(holder: DetailViewHolder, binding: ItemErrorRecordBinding, item: ParamInfo) {
        binding.tvCreateTime.text = item.endTime.toString()
        binding.tvName.text = "${item.value} "
        // The last record hides its connecting line. The check below then makes whiteLine show
        // only on the first row.
        if (holder.layoutPosition == data.size - 1) {
            binding.lineView.setGone()
            binding.whiteLine.setGone()
        } else {
            binding.lineView.setVisible()
            binding.whiteLine.setVisible()
        }
        if (holder.layoutPosition == 0)
            binding.whiteLine.setVisible()
        else binding.whiteLine.setGone()
    }

    override fun bindOtherSet(holder: DetailViewHolder, binding: ItemOtherSetBinding, item: ParamInfo) {
        binding.tvName.text = "${item.paramName}"
    }

    @SuppressLint("SetTextI18n")
    override fun bindDeviceParamDetail(holder: DetailViewHolder, binding: ItemDeviceParamDetailBinding, item: ParamInfo) {
        if (item.unit.isNullOrEmpty()) {
            binding.tvName.text = "${item.paramName}"
        } else {
            binding.tvName.text = "${item.paramName}(${item.unit})"
        }
        // Only the parameter with id 0x300B shows hexValue; every other row shows its value, or
        // the option name matched to that value.
        if (item.paramId == "0x300B"){
            binding.tvValue.text = item.hexValue
        }else {
            if (item.paramOption.isNullOrEmpty()) {
                binding.tvValue.text = item.value
            } else {
                binding.tvValue.text = getParamNameById(item.paramOption, item.value)
            }
        }

    }

    override fun bindRealTimeWarn(holder: DetailViewHolder, binding: ItemRealTimeWarnBinding, item: ParamInfo) {
        val layoutParams: ViewGroup.LayoutParams = binding.root.layoutParams
        Logger.debug("item.hasEntityDa=${item.hasEntityData}")
        // A false hasEntityData turns the row into a full-height empty-state view. Otherwise it
        // becomes a fixed 54 dp row with the parameter name, and null also falls into this case.
        if (item.hasEntityData == false) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.root.layoutParams= layoutParams
            binding.clItemView.setGone()
            binding.includeView.root.setVisible()
        } else {
            layoutParams.height = 54.dp()
            binding.root.layoutParams= layoutParams
            binding.clItemView.setVisible()
            binding.includeView.root.setGone()
            binding.tvName.text = "${item.paramName}"
        }
    }
}
