package app.media.cache2

import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import d.a.y
import java.io.File

/**
 * Implementations fetch the media a descriptor names into a local File.
 */
internal interface RemoteFileSource {
    fun download(mediaDescriptor: MediaDescriptor): y<File>
}
