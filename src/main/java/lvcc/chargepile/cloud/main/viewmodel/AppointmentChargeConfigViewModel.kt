/*
 * Checks whether an appointment charging window, given as a start and an end time entity, is
 * acceptable, and can show a warning toast when it is not. checkTimeRange turns each entity's date
 * into epoch milliseconds and compares them with the current time and with the minGapMillis and
 * maxGapMillis bounds. Separate rules apply when only the start, only the end, or both dates are
 * set. Every failure message goes through showTip, so the isShowTip flag alone decides whether the
 * user sees it.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.view.AppointmentChargeTimeView
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.AppointmentField
import unnamed.ResourceUtils
import unnamed.TimeUtils
import unnamed.ToastUtil

/**
 * 预约充电
 */
class AppointmentChargeConfigViewModel : BaseViewModel() {

    /** 预约时间：最小的间隔时间，此处：10分钟 */
    val minGapMillis = 10 * 60 * 1000
    /** 预约时间：最大的间隔时间，此处：24小时 */
    val maxGapMillis = 24 * 60 * 60 * 1000

    /**
     * 时间验证
     * @param startTime     开始时间
     * @param endTime       结束时间
     * @param isShowTip     时间不对的提示，参数 true：显示  false ：不显示
     * @param type          参数可空，为 END_TIME_TYPE 时不校验开始时间是否早于当前时间
     */
    fun checkTimeRange(startTime: AppointmentChargeTimeView.ChargeTimeEntity?, endTime: AppointmentChargeTimeView.ChargeTimeEntity?,
                       isShowTip: Boolean, type: AppointmentField?): Boolean {
        // If either entity is null the result is false, even when its date would not matter.
        if (startTime != null && endTime != null) {
            val now = TimeUtils.getNowMillis()
            // A missing date becomes 0, but that value is only used in branches where the date is
            // known to be set.
            val startTimeMillis = startTime.date?.timeInMillis ?: 0L
            val endTimeMillis = endTime.date?.timeInMillis ?: 0L
            // When neither date is set, the window counts as valid, so an empty appointment
            // passes.
            if (startTime.date == null && endTime.date == null) {
                return true
            }
            // 单 开始或结束 时间判断（设置间隔时间要求）
            if (startTime.date == null) {
                // When only the end is set, the gap is measured from now; an end 5 minutes ahead
                // gives 300000 < 600000 and fails.
                val timeDisparity = endTimeMillis - now
                if (timeDisparity < minGapMillis) {
                    showTip(isShowTip, ResourceUtils.getString2(R.string.end_greater_start_ten_minutes_tips))
                    return false
                }
                if (timeDisparity > maxGapMillis) {
                    showTip(isShowTip, ResourceUtils.getString2(R.string.day_greater_ten_minutes_tips))
                    return false
                }
                return true
            } else if (endTime.date == null) {
                // When only the start is set, there are no gap bounds; the start only has to not
                // be in the past, and END_TIME_TYPE skips even that.
                if (startTimeMillis < now && type != AppointmentField.END_TIME_TYPE) {
                    showTip(isShowTip, ResourceUtils.getString2(R.string.start_greater_ten_minutes_tips))
                    return false
                }
                return true
            }

            // 设置了开始和结束时间的比较
            val timeDisparity = endTimeMillis - startTimeMillis
            // The checks run in this order (too short, start in the past, too long), so the first
            // failing rule decides which tip is shown; for example 20:00–21:00 gives 3600000,
            // which lies inside both bounds.
            if (timeDisparity < minGapMillis) {
                showTip(isShowTip, ResourceUtils.getString2(R.string.end_greater_start_ten_minutes_tips))
                return false
            }
            if (startTimeMillis < now && type != AppointmentField.END_TIME_TYPE) {
                showTip(isShowTip, ResourceUtils.getString2(R.string.start_greater_ten_minutes_tips))
                return false
            }
            // The comparison is strict, so a gap of exactly 86400000 (24 hours) still passes.
            if (timeDisparity > maxGapMillis) {
                showTip(isShowTip, ResourceUtils.getString2(R.string.day_greater_ten_minutes_tips))
                return false
            }
            return true
        }
        return false
    }

    fun showTip(isShowTip: Boolean, message: String) {
        if (isShowTip) {
            ToastUtil.showWarning(message)
        }
    }

}
