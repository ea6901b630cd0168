/*
 * Copies a stream into a file, closing both and returning the number of bytes copied.
 */
@file:JvmName("StreamCopier")

package app.io.files

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun InputStream.copyTo(file: File): Long = this.use { input ->
    FileOutputStream(file).use { output ->
        input.copyTo(output)
    }
}
