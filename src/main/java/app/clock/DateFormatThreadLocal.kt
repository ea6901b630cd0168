package app.clock

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Gives each thread its own ISO 8601 UTC formatter, as SimpleDateFormat is not thread-safe.
 */
class DateFormatThreadLocal : ThreadLocal<SimpleDateFormat>() {

    override fun initialValue(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
}
