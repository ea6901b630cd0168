/*
 * Supports reminder alarms: a reminder travels as Parcel bytes inside a broadcast PendingIntent
 * whose request code comes from its uuid, hour and minutes, so schedule and cancel build matching
 * intents. nextAlarmMillis finds the next future weekday trigger, and formatTime renders an hour
 * and minute from one zone in another.
 */
package app.learning.platform

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcel
import app.device.md5
import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay
import com.cydelix.mobile.android.core.domain.receivers.LearningRemindersAlarmReceiver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * FLAG_CANCEL_CURRENT replaces a live PendingIntent with the same request code, so the new one
 * carries the current reminder bytes.
 */
fun LearningReminder.createPendingIntent(context: Context): PendingIntent =
        PendingIntent.getBroadcast(
                context,
                requestCode(),
                Intent(context, LearningRemindersAlarmReceiver::class.java)
                        .putExtra("learning.reminder", toParcel().let { parcel -> parcel.marshall().also { parcel.recycle() } }),
                PendingIntent.FLAG_CANCEL_CURRENT)!!

fun LearningReminder.toParcel(): Parcel =
    Parcel.obtain().apply {
        LearningReminder.writeToParcel(this@toParcel, this, 0)
        // Rewinds so readers start at the data; the caller must recycle the Parcel.
        setDataPosition(0)
    }

fun LearningReminder.requestCode(): Int = computeRequestCode()

fun ByteArray.unmarshal(): LearningReminder =
    Parcel.obtain().run {
        unmarshall(this@unmarshal, 0, size)
        setDataPosition(0)
        LearningReminder.createFromParcel(this).also { recycle() }
    }

fun LearningReminder.computeRequestCode() =
        readInt("${uuid}:${hour}:${minutes}".md5().slice(12..15))

fun formatTime(hourOfDay: Int, minute: Int, sourceTimeZone: TimeZone = TimeZone.getTimeZone("UTC"), destTimeZone: TimeZone = TimeZone.getDefault()) =
        Calendar.getInstance().also {
            it.timeInMillis = System.currentTimeMillis()
            it.set(Calendar.HOUR_OF_DAY, hourOfDay)
            it.set(Calendar.MINUTE, minute)
            it.timeZone = sourceTimeZone
            // reading the fields resolves the time in the source time zone
            val sourceHour = it[Calendar.HOUR_OF_DAY]
            val sourceMinute = it[Calendar.MINUTE]
            // Switching zone keeps the fixed instant, so the output is in the destination zone;
            // for example, 08:30 UTC becomes 10:30 at UTC+2.
            it.timeZone = destTimeZone
        }.run {

            SimpleDateFormat("HH:mm", Locale.ENGLISH).apply {
                timeZone = this@run.timeZone
            }.format(this@run.time)
        }

fun formatReminderTime(reminder: LearningReminder, sourceTimeZone: TimeZone = TimeZone.getTimeZone("UTC"), destTimeZone: TimeZone = TimeZone.getDefault()): String {
    return formatTime(reminder.hour, reminder.minutes, sourceTimeZone, destTimeZone)
}

/**
 * Masking with 0xff stops sign extension: bytes 01 02 03 FF give 16909311. offset+3 must be in
 * range.
 */
private fun readInt(list: List<Byte>, offset: Int = 0) =
(list[offset].toInt().and(0xff).shl(24))
        .or(list[1+ offset].toInt().and(0xff).shl(16))
        .or(list[2+ offset].toInt().and(0xff).shl(8))
        .or(list[3+ offset].toInt().and(0xff))

/**
 * Takes the first candidate strictly after now; otherwise it moves the earliest one a week on. For
 * example, Mon and Wed at 09:00, checked on Thursday, gives next Monday 09:00. An empty weekDays
 * list makes index 0 throw.
 */
fun nextAlarmMillis(calendarProvider: Clock, reminder: LearningReminder): Long {
    val sortedAlarmTimes = reminder.weekDays.map { it.toCalendarDay() }.buildSortedAlarmTimes(calendarProvider, reminder)
    val now = calendarProvider.now()
    return sortedAlarmTimes.firstOrNull { it.after(now) }?.timeInMillis
            ?: sortedAlarmTimes[0].apply { add(Calendar.WEEK_OF_YEAR, 1) }.timeInMillis
}

private fun LearningReminderWeekDay.toCalendarDay() =  when (this) {
    LearningReminderWeekDay.SUNDAY -> Calendar.SUNDAY
    LearningReminderWeekDay.MONDAY -> Calendar.MONDAY
    LearningReminderWeekDay.TUESDAY -> Calendar.TUESDAY
    LearningReminderWeekDay.WEDNESDAY -> Calendar.WEDNESDAY
    LearningReminderWeekDay.THURSDAY -> Calendar.THURSDAY
    LearningReminderWeekDay.FRIDAY -> Calendar.FRIDAY
    LearningReminderWeekDay.SATURDAY -> Calendar.SATURDAY
}

private fun List<Int>.buildSortedAlarmTimes(calendarProvider: Clock, learningReminder: LearningReminder) =
        map { day ->
            calendarProvider.now().also {
                it[Calendar.DAY_OF_WEEK] = day
                it[Calendar.HOUR_OF_DAY] = learningReminder.hour
                it[Calendar.MINUTE] = learningReminder.minutes
                it[Calendar.SECOND] = 0
                it[Calendar.MILLISECOND] = 0
            }
        }.sortedWith(CalendarTimeComparator())
