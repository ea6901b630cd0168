/*
 * Reducer that joins two media iterables into one list, keeping order and duplicates; for example,
 * lists of 2 and 3 items give 5.
 */
package app.di.factory.core

import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import io.reactivex.functions.BiFunction

internal object MediaListMerger : BiFunction<Iterable<MediaDescriptor>, Iterable<MediaDescriptor>, Iterable<MediaDescriptor>> {
    override fun apply(i1: Iterable<MediaDescriptor>, i2: Iterable<MediaDescriptor>): Iterable<MediaDescriptor> {
        return i1 + i2
    }
}
