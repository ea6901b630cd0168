package app.net.session

import app.device.UserAgentSource
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request with the app's own User-Agent header, replacing OkHttp's default.
 */
class ServerClockImpl(private val userAgentSource: UserAgentSource) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("User-Agent", userAgentSource.build())
            .build()
    )
}
