package lvcc.chargepile.cloud.common.entity

/**
 * @Description 响应订单总记录的消息体
 */
data class OrderRecordRes(
        var orderCount:Int?=0,//订单总条数
       var packageCount:Int?=0,//总分包数
        var currentPackageIndex:Int? =0//本次分包索引
)
