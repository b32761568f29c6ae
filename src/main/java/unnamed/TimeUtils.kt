/*
 * Reads the clock and converts between epoch milliseconds, calendar days and "HH:mm" texts. Every
 * call builds a fresh Calendar or formatter, so no instance is shared.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Clock reads and time texts, in the device's time zone. */
object TimeUtils {

    fun getNowMillis(): Long = System.currentTimeMillis()

    fun currentCalendar(): Calendar = Calendar.getInstance()

    /** [millis] as text in [pattern], such as "yyyy-MM-dd HH:mm:ss". */
    fun format(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** The time now as text in [pattern]. */
    fun format(pattern: String): String = format(getNowMillis(), pattern)

    /** Today at [hour]:[minute]:00, in milliseconds. */
    fun todayAt(hour: Int, minute: Int): Long = dayAt(0, hour, minute)

    /** Tomorrow at [hour]:[minute]:00, in milliseconds. */
    fun tomorrowAt(hour: Int, minute: Int): Long = dayAt(1, hour, minute)

    /** [totalMinute] minutes after midnight as "HH:mm"; 1440 gives "24:00". */
    fun toTimeText(totalMinute: Int): String =
        String.format(Locale.US, "%02d:%02d", totalMinute / 60, totalMinute % 60)

    /**
     * The reverse of toTimeText: "01:30" gives 90. Billing frames count a period in minutes
     * (DeviceViewModel reads them back with toTimeText), so CommandCodec writes period lengths with
     * this. Empty or malformed text gives 0.
     */
    fun toTotalMinutes(time: String?): Int {
        // Null text returns 0 here. The split on ":" must give exactly two parts, so "1:30:00" and
        // "90" also give 0.
        val parts = time?.split(":") ?: return 0
        if (parts.size != 2) return 0
        // Each part is trimmed first, so " 1 : 30" gives 90; a part that is not an integer gives
        // 0.
        val hour = parts[0].trim().toIntOrNull() ?: return 0
        val minute = parts[1].trim().toIntOrNull() ?: return 0
        // There is no range check: "25:70" gives 1570.
        return hour * 60 + minute
    }

    private fun dayAt(daysAhead: Int, hour: Int, minute: Int): Long = currentCalendar().apply {
        // Days are added before the time is set, and adding to DAY_OF_YEAR carries into the next
        // month or year, so tomorrowAt also works on a month's last day.
        add(Calendar.DAY_OF_YEAR, daysAhead)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
