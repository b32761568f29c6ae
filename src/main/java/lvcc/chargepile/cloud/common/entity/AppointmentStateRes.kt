package lvcc.chargepile.cloud.common.entity

import unnamed.AppointmentStatus
import unnamed.QueryStatus

/**
 * 查询预约状态返回数据
 *
 */
data class AppointmentStateRes(
    var res: QueryStatus? = null,
    var state: AppointmentStatus? = null,
    var startTime: Long? = 0,
    var endTime: Long? = 0
)
