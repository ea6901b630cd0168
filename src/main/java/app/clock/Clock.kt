package app.clock

import java.util.Date

/**
 * The app's time source. Its time can be moved to a reference time, such as the server's Date
 * header, through setDate; everything else reads that corrected time.
 */
interface Clock {

    fun toDate(time: Long): Date

    /**
     * The corrected time in milliseconds; equals the system time until setDate or rewindBy is
     * called.
     */
    fun getElapsedTime(): Long

    fun format(date: Date): String

    /**
     * Makes getElapsedTime read millis from now on, advancing from there.
     */
    fun rewindBy(millis: Long)

    fun currentTimeMillis(): Long = getElapsedTime()

    fun now(): Date = toDate(currentTimeMillis())

    fun timestamp(): String = format(now())

    fun setDate(date: Date) = rewindBy(date.time)
}
