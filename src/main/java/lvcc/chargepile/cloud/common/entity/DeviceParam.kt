package lvcc.chargepile.cloud.common.entity

import unnamed.DeviceCommand
import unnamed.ParamType

//数据显示的结构
data class DeviceParam(
    //标题
    val title:String,
    val queryCmd: DeviceCommand, //预先定义好的key
    val setCmd: DeviceCommand, //预先定义好的key
    val isEditable:Boolean? =true,
    var paramList: List<ParamInfo> =arrayListOf(),
    var editViewType:Int? = ParamType.PARAM_DETAIL_EDIT.code,
    var readViewType:Int? = ParamType.PARAM_DETAIL.code,
    var onlyReadData:List<ParamInfo> =arrayListOf(),
)
{
    /** The command that reads this category, [queryCmd], under the screen's name. */
    val readParamId: DeviceCommand get() = queryCmd

    /** The command that saves this category, [setCmd], under the screen's name. */
    val saveParamId: DeviceCommand get() = setCmd

    /** Whether the category can be edited, [isEditable], under the screen's name. */
    val isEdit: Boolean? get() = isEditable
}
