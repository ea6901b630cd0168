/*
 * Turns a streamed HTTP response body into a stored media file. It creates the target file in the
 * owner's mediaStorage according to media type, writes the body into it and returns that file, so
 * the caller gets a file only after a complete write.
 */
package app.media.download

import app.media.download2.writeToFile
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import com.cydelix.mobile.android.commons.media.entities.MediaType
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import io.reactivex.functions.Function
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody

internal class DownloadResultMapper(private val owner: HttpMediaCache, private val descriptor: MediaDescriptor) : Function<ResponseBody, File> {

    @Throws(IOException::class)
    override fun apply(responseBody: ResponseBody): File {
        val file = when (descriptor.mediaType) {
            MediaType.IMAGE -> owner.mediaStorage.createImageFile(descriptor as ImageDescriptor)
            MediaType.SOUND -> owner.mediaStorage.createSoundFile(descriptor as SoundDescriptor)
        }

        val written = try {
            responseBody.writeToFile(file)
        } catch (e: Exception) {
            file.delete() // better to delete the incomplete or corrupted file
            throw e
        }
        // writeToFile returns the number of bytes written; with contentLength 1000 and 800
        // written, the file is dropped and IOException thrown. A body of unknown length reports -1
        // and so never matches.
        if (written != responseBody.contentLength()) {
            file.delete() // better to delete the incomplete or corrupted file
            throw IOException("Unable to write entire response body to file")
        }
        return file
    }

}
