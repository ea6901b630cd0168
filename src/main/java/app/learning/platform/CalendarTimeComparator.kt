/*
 * Orders Calendars by their epoch-millisecond instant, so time zone differences do not affect the
 * ordering.
 */
package app.learning.platform

import java.util.Calendar
import java.util.Comparator

class CalendarTimeComparator: Comparator<Calendar> {
    override fun compare(o1: Calendar, o2: Calendar): Int {
        return compareValues(o1.timeInMillis, o2.timeInMillis)
    }
}
