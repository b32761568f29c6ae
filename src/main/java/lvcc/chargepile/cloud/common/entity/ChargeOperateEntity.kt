/*
 * Carries one charge operation: its type, an optional start password and optional appointment
 * start and end times.
 */
package lvcc.chargepile.cloud.common.entity

import unnamed.ChargeType2

data class ChargeOperateEntity(
    //操作类型
    val operateType: ChargeType2,
    val startChargePwd: String? = null,
    //预约充电的操作
    val appointmentChargeStartTime: Int? = null,
    val appointmentChargeEndTime: Int? = null,
)
