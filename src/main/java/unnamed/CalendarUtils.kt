/*
 * Returns the current time on a UTC calendar, optionally shifted by whole days.
 */
package unnamed

import java.util.Calendar
import java.util.TimeZone

fun getUtcCalendar(day: Int?): Calendar {
    return Calendar.getInstance().apply {
        timeZone = TimeZone.getTimeZone("UTC")
        if (day != null) {
            // Shifts by calendar days, e.g. -1 gives this moment yesterday; null leaves it
            // unchanged.
            add(Calendar.DATE, day)
        }
    }
}
