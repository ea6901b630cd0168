/*
 * Downloads one media item, emitting the resulting local File through an RxJava Single.
 */
package app.media.cache2

import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import io.reactivex.Single
import java.io.File

interface RemoteFileSource {
    fun download(mediaDescriptor: MediaDescriptor): Single<File>
}
