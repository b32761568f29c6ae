/*
 * Pairs a nullable result code with nullable start-charge failure text.
 */
package lvcc.chargepile.cloud.common.entity

import unnamed.ResultCode

data class ChargeOperateRes(
    val res: ResultCode?,
    val startChargeFail: String?,
)
