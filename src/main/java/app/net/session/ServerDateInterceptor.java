/*
 * OkHttp interceptor that passes every request on unchanged. When the response carries a Date
 * header, it parses that header with a per-thread formatter and hands the date to the injected
 * clock. The response is returned as received either way.
 */
package app.net.session;

import app.clock.Clock;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ServerDateInterceptor implements Interceptor {
    private final ThreadLocal<SimpleDateFormat> dateFormat;
    private final Clock serverClock;

    ServerDateInterceptor(Clock clock) {
        this.serverClock = clock;
        this.dateFormat = new HttpDateFormat(this);
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Chain chain) throws IOException {
        // The request has to run first, because the Date header only exists on the response.
        Response proceed = chain.proceed(chain.request());
        String header = proceed.header("Date");
        if (header == null) {
            return proceed;
        }
        try {
            this.serverClock.setDate(this.dateFormat.get().parse(header));
        } catch (ParseException unused) {
            // An unparsable Date header leaves the clock unchanged.
        }
        return proceed;
    }
}
