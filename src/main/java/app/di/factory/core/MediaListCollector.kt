/*
 * Copies a merged media iterable into a List, so the next step can read its size and download it
 * as one batch.
 */
package app.di.factory.core

import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import io.reactivex.functions.Function

internal object MediaListCollector: Function<Iterable<MediaDescriptor>, List<MediaDescriptor>> {
    override fun apply(it: Iterable<MediaDescriptor>): List<MediaDescriptor> {
        return it.toList()
    }
}
