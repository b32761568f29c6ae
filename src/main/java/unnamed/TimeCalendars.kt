package unnamed

import java.util.Calendar

/** [millis] as a Calendar in the device's time zone (the appointment picker keeps its times so). */
fun TimeUtils.calendarOf(millis: Long): Calendar = currentCalendar().apply { timeInMillis = millis }
