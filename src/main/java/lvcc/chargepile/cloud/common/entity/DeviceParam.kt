package lvcc.chargepile.cloud.common.entity

import unnamed.ParamId
import unnamed.ViewType

//数据显示的结构
data class DeviceParam(
    //标题
    val title:String,
    val readParamId: ParamId, //预先定义好的key
    val saveParamId: ParamId, //预先定义好的key
    val isEdit:Boolean? =true,
    var detailList: List<ParamInfo> =arrayListOf(),
    var editViewType:Int? = ViewType.PARAM_DETAIL_EDIT.value,
    var readViewType:Int? = ViewType.PARAM_DETAIL.value,
    var onlyReadData:List<ParamInfo> =arrayListOf(),
)
