package app.learning.platform

import android.app.PendingIntent

/**
 * Schedules and cancels alarms that fire a [PendingIntent].
 */
interface AlarmScheduler {
    /**
     * type and triggerAtMillis follow AlarmManager's alarm types and time base.
     */
    fun schedule(type: Int, triggerAtMillis: Long, operation: PendingIntent)
    fun cancel(pendingIntent: PendingIntent)
}
