/*
 * Implements AlarmScheduler with the platform AlarmManager, choosing the alarm call by the running
 * SDK level, while cancel passes straight through.
 */
package app.learning.platform

import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Build

class AndroidAlarmScheduler(
    private val alarmManager: AlarmManager
): AlarmScheduler {
    override fun schedule(type: Int, triggerAtMillis: Long, operation: PendingIntent) {
        // From API 23 (M) on, setExactAndAllowWhileIdle fires at the exact time even in Doze idle
        // mode; older devices use plain set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(type, triggerAtMillis, operation)
        } else {
            alarmManager.set(type, triggerAtMillis, operation)
        }
    }
    override fun cancel(pendingIntent: PendingIntent) {
        alarmManager.cancel(pendingIntent)
    }
}
