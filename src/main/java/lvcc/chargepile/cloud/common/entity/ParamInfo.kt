package lvcc.chargepile.cloud.common.entity

import android.text.InputType
import unnamed.AccessMode
import unnamed.ParamType

/**
 * @description 参数信息类
 */
data class ParamInfo(
    val paramName: String? = "",
    val paramId: String? = "",
    var value: String? = "",
    /** 选项列表 */
    var paramOption: MutableList<ParamInfo>? = null,
    var hexValue: String = "",
    var result: String? = "",
    /** 选项选择后将值存进arg的容器 */
    var saveTempValue: String? = "",
    val unit: String? = "",
    val type: AccessMode? = AccessMode.READ_WRITE,
    val isInput: Boolean? = true,
    val inputType: Int? = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
    var scale: Int = 1,
    var paramLength: Int = 2,
    val isTemperature: Boolean? = false,
    var viewType: Int? = ParamType.PARAM_DETAIL.code,

    /** ------------------   价格参数特有属性   --------------------------------------------------------  */
    /** 开始时间 */
    var startTime: String? = "",

    /** 结束时间 */
    var endTime: String? = "",

    /** 电费 */
    var electricityBill: String? = "",

    /** 服务费 */
    var serviceFee: String? = "",

    /** 计费模型period的个数 */
    var billingModelCount: Int = 0,

    /** 返回的 开始时间 */
    var resStartTime: String? = "",

    /** 返回的 结束时间 */
    var resEndTime: String? = "",

    /** 返回的 电费 */
    var resElectricityBill: String? = "",

    /** 返回的 服务费 */
    var resServiceFee: String? = "",
    /** --------------------------------------------------------------------------------------------  */

    /** 是否包含实体类修改的所有属性 */
    val hasEntityData: Boolean? = true,
    var isModifyData: Boolean? = false,
    var orderRecordRes: OrderRecordRes? = null
)
{
    /** [isModifyData] under the name the billing and edit rows set. */
    @set:JvmName("markModifyData")
    var modifyData: Boolean?
        get() = isModifyData
        set(value) {
            isModifyData = value
        }
}
