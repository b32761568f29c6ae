/*
 * Builds the lists of parameter ids the device-state screen requests, and turns an appointment's
 * start and end times, in epoch milliseconds, into display text. Each list call creates new
 * ParamInfo objects. The time formatters share clock, which turns null, zero and negative times
 * into an empty string.
 */
package lvcc.chargepile.cloud.main.viewmodel

import java.util.Calendar
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.AppointmentChargeTime
import lvcc.chargepile.cloud.common.entity.ParamInfo
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.CommandCode
import unnamed.ResourceUtils
import unnamed.TimeUtils

/**
 * 设备状态：the parameter ids the state screen polls, and the texts of an appointment's times.
 * DeviceViewModel recognises the replies by these lists: one 0x101C entry is the work state, the
 * seven charging ids are the charging figures, one 0x101B entry is the charge mode.
 */
class DeviceStateViewModel : BaseViewModel() {

    /**
     * Keeps the codes' order and sets only paramId, from each code's code value.
     */
    private fun ids(vararg codes: CommandCode) = codes.map { ParamInfo(paramId = it.code) }

    /** 设备状态 */
    fun getStateParamIds(): List<ParamInfo> = ids(CommandCode.CMD_101C)

    /** 充电中的数据：电压、电流、电量、金额、时长、SOC 和设备状态 */
    fun getChargingParamIds(): List<ParamInfo> = ids(
        CommandCode.CMD_6001, CommandCode.CMD_6002, CommandCode.CMD_6003, CommandCode.CMD_6004,
        CommandCode.CMD_6005, CommandCode.CMD_6008, CommandCode.CMD_101C
    )

    /** 开电方式 */
    fun getChargeModeParamIds(): List<ParamInfo> = ids(CommandCode.CMD_101B)

    /** The start time's clock text, the part of the tip that is highlighted; empty without one. */
    fun formatTipsTime(time: AppointmentChargeTime?): String = clock(time?.startTime)

    /** The start time as "HH:mm"; empty without one. */
    fun formatStartTime(time: AppointmentChargeTime?): String = clock(time?.startTime)

    /** The end time as "HH:mm", or "充满即停" when the appointment has no end (0). */
    fun formatEndTime(time: AppointmentChargeTime?): String {
        val end = time?.endTime ?: 0L
        // A null time, a missing endTime and any value not above zero all end here; for example,
        // endTime 0 gives the full_of_stop text.
        return if (end <= 0L) ResourceUtils.getString2(R.string.full_of_stop) else clock(end)
    }

    /** "今天" or "明天" (or the date, further ahead) of the start time. */
    fun formatStartDay(time: AppointmentChargeTime?): String {
        val start = time?.startTime ?: 0L
        // With no start time the text is empty, before any calendar work.
        if (start <= 0L) return ""
        val day = Calendar.getInstance().apply { timeInMillis = start }
        val today = TimeUtils.currentCalendar()
        // Counts days across a year change using today's year length: today 31 Dec of a 365-day
        // year and a start on 1 Jan give 1 - 365 + 1 * 365 = 1, so tomorrow; past days give
        // negatives and fall through to the date.
        val days = day.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) +
                (day.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * today.getActualMaximum(Calendar.DAY_OF_YEAR)
        return when (days) {
            0 -> ResourceUtils.getString2(R.string.today)
            1 -> ResourceUtils.getString2(R.string.tomorrow)
            else -> TimeUtils.format(start, "MM-dd ")
        }
    }

    private fun clock(millis: Long?): String =
        if (millis == null || millis <= 0L) "" else TimeUtils.format(millis, "HH:mm")
}
