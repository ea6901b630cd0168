package app.learning.platform

import android.content.Context
import app.media.image.isNetworkAvailable
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import com.cydelix.mobile.android.core.data.entities.ApiVocabulary
import com.cydelix.mobile.android.core.data.entities.caltatec.ItemGroup
import com.cydelix.mobile.android.core.data.entities.caltatec.Trainer

/**
 * Returns the media for a vocabulary set.
 * @return iterable of media instances
 */
fun ApiVocabulary.collectVocabularyMedia(context: Context): Iterable<MediaDescriptor> {
    // A set, so an equal descriptor from several trainers appears once. The order of first
    // insertion is kept.
    val iterable = mutableSetOf<MediaDescriptor>()
    trainers.forEach { iterable.addAll(it.collectTrainerMedia(context)) }
    return iterable
}

/**
 * Returns the media of the items of the trainer's item groups and
 * the trainer's own image.
 * @return a iterable of media descriptors or empty
 */
fun Trainer.collectTrainerMedia(context: Context): Iterable<MediaDescriptor> {
    val iterable = mutableSetOf<MediaDescriptor>()

    // Check all item groups and their items
    itemGroups.forEach { iterable.addAll(it.collectItemGroupMedia(context)) }

    // Then check the trainer itself
    image?.id?.takeUnless { it.isBlank() }?.let {
        // A missing or blank image id adds nothing. Network availability is read when the media is
        // collected, not when it is used.
        iterable.add(ImageDescriptor.createNormal(it, context.isNetworkAvailable()))
    }

    return iterable
}

/**
 * Returns the sounds and images of the item group's items.
 * @return a iterable of media descriptors or empty
 */
fun ItemGroup.collectItemGroupMedia(context: Context): Iterable<MediaDescriptor> {
    val iterable = mutableSetOf<MediaDescriptor>()

    // Each item adds its sound, then its image. Missing or blank ids are skipped. No items gives
    // an empty set.
    items.forEach { trainerItem ->

        // Check Sound First
        trainerItem.sound?.id?.takeUnless { it.isBlank() }?.let {
            iterable.add(SoundDescriptor(it))
        }

        // Check Image
        trainerItem.image?.id?.takeUnless { it.isBlank() }?.let {
            iterable.add(ImageDescriptor.createNormal(it, context.isNetworkAvailable()))
        }

    }

    return iterable
}
