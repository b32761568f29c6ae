package lvcc.chargepile.cloud.common.entity

/**
 * 预约充电时间
 *
 */
data class AppointmentChargeTime(val startTime: Long? = 0, val endTime: Long? = 0)
