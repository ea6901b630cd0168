/*
 * Streams a download to disk, closing both streams even when copying fails, and returns the number
 * of bytes copied.
 */
package app.media.download2

import okhttp3.ResponseBody
import java.io.File
import java.io.InputStream

fun ResponseBody.writeToFile(destination: File) = byteStream().writeToFile(destination)

/**
 * outputStream truncates any existing file before the copy starts.
 */
fun InputStream.writeToFile(file: File): Long = this@writeToFile.use { input ->
    file.outputStream().use { output ->
        input.copyTo(output)
    }
}
