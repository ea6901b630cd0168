/*
 * Contract for fetching one described media item as a File; Java callers may see
 * FileNotFoundException.
 */
package app.media.download

import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import io.reactivex.Single
import java.io.File
import java.io.FileNotFoundException

interface MediaDownloader {

    @Throws(FileNotFoundException::class)
    fun get(mediaDescriptor: MediaDescriptor): Single<File>

}
