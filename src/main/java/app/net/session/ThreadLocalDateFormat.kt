package app.net.session

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Gives each thread its own formatter for the x-amz-date header: basic ISO 8601 in UTC, e.g.
 * 20190501T120000Z.
 */
class ThreadLocalDateFormat : ThreadLocal<SimpleDateFormat>() {

    override fun initialValue(): SimpleDateFormat =
        SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
}
