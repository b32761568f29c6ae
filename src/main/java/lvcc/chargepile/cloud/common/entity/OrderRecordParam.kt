package lvcc.chargepile.cloud.common.entity

/**
 * @Description 获取订单数量的消息体
 */
data class OrderRecordParam(
       //起始时间
         val startTime:Int? = null,
       //结束时间
          val endTime:Int? = null,
       //分包索引
          val packageIndex:Int? =1
)
