package app.learning.platform

import java.util.Calendar
import java.util.TimeZone

/**
 * Clock that returns a Calendar in the UTC time zone, set to the current system time.
 */
class UtcClock : Clock {
  override fun now(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
    timeInMillis = System.currentTimeMillis()
  }
}
