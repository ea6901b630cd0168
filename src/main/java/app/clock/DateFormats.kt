package app.clock

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Formats dates with a per-thread date format.
 */
object DateFormats {

    private val formatter = DateFormatThreadLocal()

    /**
     * No shared state here; thread safety depends on what formatter.get() returns.
     */
    fun format(date: Date): String = formatter.get().format(date)
}
