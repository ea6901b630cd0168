/*
 * Builds an AWS Signature Version 4 Authorization header for an OkHttp request. sign hashes a
 * canonical form of method, path, query, headers and body into the string to sign, derives the
 * signing key by chaining HMACs, and sets the hex signature on a new request. The private helpers
 * hold no state, so one config can sign any number of requests.
 */
package app.aws

import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Request
import okio.Buffer

/**
 * Signs requests with AWS Signature Version 4 for the given region and service. The request must
 * already carry its x-amz-date header (yyyyMMdd'T'HHmmss'Z', UTC); every header present at signing
 * time is signed.
 */
class AwsSigningConfig(
    val region: String,
    val service: String
) {

    /**
     * Returns a copy of the request with the Authorization header for the given credentials, or
     * the request itself when there are none.
     */
    fun sign(request: Request, accessKeyId: String?, secretAccessKey: String?): Request {
        // No session yet: sent unsigned, so the server's MissingAuthenticationToken starts a refresh.
        if (accessKeyId == null || secretAccessKey == null) return request
        // The timestamp is read from the request so the signed date and the sent date match;
        // without the header signing fails with IllegalArgumentException.
        val amzDate = request.header("x-amz-date")
            ?: throw IllegalArgumentException("The request has no x-amz-date header")
        // For an amzDate of the form yyyyMMdd'T'HHmmss'Z' the first eight characters are the day,
        // used both in the credential scope and as the first step of the key derivation.
        val date = amzDate.substring(0, 8)
        val scope = "$date/$region/$service/aws4_request"

        // Names are lower-cased and sorted so the canonical headers and SignedHeaders follow one
        // fixed order; the sorted set also merges names that differ only in case.
        val headerNames = request.headers().names()
            .map { it.lowercase(Locale.US) }
            .toSortedSet()
        // Each header becomes name:values plus a newline, repeated values joined by commas, each
        // trimmed with runs of spaces squeezed to one, e.g. "a  b " gives "a b".
        val canonicalHeaders = headerNames.joinToString("") { name ->
            "$name:${request.headers(name).joinToString(",") { it.trim().replace(SPACES, " ") }}\n"
        }
        val signedHeaders = headerNames.joinToString(";")

        val canonicalRequest = listOf(
            request.method(),
            canonicalPath(request),
            canonicalQuery(request),
            canonicalHeaders,
            signedHeaders,
            hex(sha256(body(request)))
        ).joinToString("\n")

        val stringToSign = listOf(
            ALGORITHM,
            amzDate,
            scope,
            hex(sha256(canonicalRequest.toByteArray(UTF_8)))
        ).joinToString("\n")

        // Starting from "AWS4" plus the secret, each part is HMACed with the previous result as
        // key: date, then region, then service, then the fixed terminator.
        val signingKey = listOf(date, region, service, "aws4_request")
            .fold(("AWS4$secretAccessKey").toByteArray(UTF_8)) { key, part -> hmac(key, part) }
        val signature = hex(hmac(signingKey, stringToSign))

        return request.newBuilder()
            .header(
                "Authorization",
                "$ALGORITHM Credential=$accessKeyId/$scope, SignedHeaders=$signedHeaders, Signature=$signature"
            )
            .build()
    }

    /**
     * Each path segment as sent is encoded once more, as Signature Version 4 asks for every
     * service but S3.
     */
    private fun canonicalPath(request: Request): String =
        request.url().encodedPathSegments().joinToString("/", prefix = "/") { encode(it) }

    private fun canonicalQuery(request: Request): String {
        val url = request.url()
        // Names and values are encoded before sorting, so the order follows the encoded text; a
        // parameter with no value is signed as "name=".
        return (0 until url.querySize())
            .map { encode(url.queryParameterName(it)) to encode(url.queryParameterValue(it) ?: "") }
            .sortedWith(compareBy<Pair<String, String>> { it.first }.thenBy { it.second })
            .joinToString("&") { "${it.first}=${it.second}" }
    }

    private fun body(request: Request): ByteArray {
        val body = request.body() ?: return ByteArray(0)
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readByteArray()
    }

    private fun encode(value: String): String {
        val result = StringBuilder()
        for (byte in value.toByteArray(UTF_8)) {
            val c = byte.toInt() and 0xff
            // Only unreserved characters pass through; every other UTF-8 byte becomes %XX in
            // upper-case hex, e.g. a space gives %20 and é gives %C3%A9.
            if (c in 'A'.code..'Z'.code || c in 'a'.code..'z'.code || c in '0'.code..'9'.code ||
                c == '-'.code || c == '_'.code || c == '.'.code || c == '~'.code
            ) {
                result.append(c.toChar())
            } else {
                result.append('%').append(HEX_UPPER[c shr 4]).append(HEX_UPPER[c and 0xf])
            }
        }
        return result.toString()
    }

    private fun sha256(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)

    private fun hmac(key: ByteArray, data: String): ByteArray =
        Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(key, "HmacSHA256"))
            doFinal(data.toByteArray(UTF_8))
        }

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    private companion object {
        const val ALGORITHM = "AWS4-HMAC-SHA256"
        const val HEX_UPPER = "0123456789ABCDEF"
        val UTF_8: Charset = Charsets.UTF_8
        val SPACES = Regex(" +")
    }
}
