/*
 * OkHttp interceptor that adds a date header, a host header and an optional session-token header
 * to each request. It then passes the request to the signer along with the session's refresh and
 * access tokens, and proceeds down the chain. Headers are added before signing, so the signer
 * receives them.
 */
package app.net.session

import app.clock.Clock
import app.aws.AwsSigningConfig
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SigningInterceptor(
    private val credentialsProvider: AuthSession,
    private val signer: AwsSigningConfig,
    private val clock: Clock
) : Interceptor {

    /**
     * SimpleDateFormat is not thread-safe, so each thread keeps its own instance.
     */
    private val dateFormat: ThreadLocal<SimpleDateFormat> = ThreadLocalDateFormat()

    private fun addAuthHeaders(
        requestBuilder: Request.Builder, host: String
    ): Request.Builder {
        requestBuilder.addHeader("x-amz-date", formatDate(dateFormat, clock.now()))
        requestBuilder.addHeader("host", host)

        val sessionToken = credentialsProvider.sessionToken
        // A null or blank session token leaves out the security-token header.
        if (!sessionToken.isNullOrBlank()) {
            requestBuilder.addHeader("x-amz-security-token", sessionToken)
        }
        return requestBuilder
    }

    private fun signRequest(request: Request): Request = signer.sign(
        request,
        credentialsProvider.refreshToken,
        credentialsProvider.accessToken
    )

    /**
     * The rebuilt request is paired with the chain, so the next step can sign it and proceed with
     * the signed copy.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.let {
        it.request().newBuilder().also { builder ->
            addAuthHeaders(builder, it.request().getHost())
        }.build() to it
    }.let { (request, chain) ->
        val signedRequest = signRequest(request)
        chain.proceed(signedRequest)
    }

    private fun formatDate(local: ThreadLocal<SimpleDateFormat>, date: Date): String =
        local.get().format(date)

    private fun Request.getHost(): String = this.url().host()
}
