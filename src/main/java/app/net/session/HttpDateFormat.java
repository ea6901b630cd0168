/*
 * Gives each thread its own lazily created SimpleDateFormat for HTTP Date headers, because the
 * formatter holds mutable state while parsing.
 */
package app.net.session;

import java.text.SimpleDateFormat;
import java.util.Locale;

class HttpDateFormat extends ThreadLocal<SimpleDateFormat> {
    final ServerDateInterceptor interceptor;

    HttpDateFormat(ServerDateInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
    }
}
