package app.clock

import java.util.Date

/**
 * Impl of Clock
 */

public class ClockImpl : Clock {

    public override fun toDate(time: Long): Date = Date(time)

    /**
     * There is no synchronization of this value, so users of this attribute must
     * implement their own synchronization if needed.
     */
    private var frozenTime: Long = 0

    /**
     * Zero or negative frozenTime means unfrozen; the system clock is read.
     */
    fun currentMillis(): Long = frozenTime.takeIf { it > 0 } ?: System.currentTimeMillis()

    public override fun now(): Date = super.now()

    public override fun getElapsedTime(): Long = currentMillis() - offset

    /**
     * Subtracted from the current time when computing the elapsed time.
     */
    var offset: Long = 0

    public override fun format(date: Date): String = DateFormats.format(date)

    override fun rewindBy(millis: Long) {
        // Afterwards elapsed time reads millis: now 10000, millis 3000 gives offset 7000.
        offset = currentMillis() - millis
    }
}
