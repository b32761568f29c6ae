package lvcc.chargepile.cloud.common.entity

import unnamed.DeviceCommand
import unnamed.ParamType

//数据显示的结构
data class DeviceParam(
    //标题
    val title:String,
    val readParamId: DeviceCommand, //预先定义好的key
    val saveParamId: DeviceCommand, //预先定义好的key
    val isEdit:Boolean? =true,
    var detailList: List<ParamInfo> =arrayListOf(),
    var editViewType:Int? = ParamType.PARAM_DETAIL_EDIT.code,
    var readViewType:Int? = ParamType.PARAM_DETAIL.code,
    var onlyReadData:List<ParamInfo> =arrayListOf(),
)
