/*
 * Maps every downloaded file to true, whatever the file is.
 */
package app.lesson.download

import io.reactivex.functions.Function
import java.io.File

internal object FileFilters : Function<File, Boolean> {
    override fun apply(file: File): Boolean = true
}
