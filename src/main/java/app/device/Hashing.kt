/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the raw digest.
 */
package app.device

import java.security.MessageDigest

fun String.md5(): ByteArray {
    val md5 = MessageDigest.getInstance("MD5")
    return md5.digest(this.toByteArray(Charsets.UTF_8))
}
