/*
 * Walks a tutorial's pages and page groups and collects the sound and image descriptors they
 * reference into insertion-ordered sets. Each level merges its children's results first and then
 * adds its own image. The tutorial image uses createPortrait, while page and group images use
 * createNormal. Each image descriptor gets the network availability read from the context when the
 * call is made.
 */
package app.learning.platform

import android.content.Context
import app.media.image.isNetworkAvailable
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import com.cydelix.mobile.android.core.domain.entities.Tutorial
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup

/**
 * Collects the media descriptors referenced by a tutorial, its pages and its page groups.
 * Blank ids and urls are skipped.
 */
fun Tutorial.mediaFromCourse(context: Context): Iterable<MediaDescriptor> {
    // LinkedHashSet drops repeated descriptors by their equals while keeping the order in which
    // they were first found.
    val media = LinkedHashSet<MediaDescriptor>()
    for (tutorialPage in tutorialPages) {
        media.addAll(tutorialPage.mediaFromPage(context))
        imageUrl?.takeUnless { it.isBlank() }?.let {
            media.add(ImageDescriptor.createPortrait(it, context.isNetworkAvailable()))
        }
    }
    return media
}

fun TutorialPage.mediaFromPage(context: Context): Iterable<MediaDescriptor> {
    val media = LinkedHashSet<MediaDescriptor>()
    // Group media goes in before the page's own image, so that image comes after all of its
    // groups' items.
    for (tutorialPageGroup in tutorialPageGroups) {
        media.addAll(tutorialPageGroup.mediaFromGroup(context))
    }
    imageUrl?.takeUnless { it.isBlank() }?.let {
        media.add(ImageDescriptor.createNormal(it, context.isNetworkAvailable()))
    }
    return media
}

fun TutorialPageGroup.mediaFromGroup(context: Context): Iterable<MediaDescriptor> {
    val media = LinkedHashSet<MediaDescriptor>()
    for (item in items) {
        // For each item the sound is added before its image, and a null or blank id adds nothing.
        item.soundId?.takeUnless { it.isBlank() }?.let {
            media.add(SoundDescriptor(it))
        }
        item.imageId?.takeUnless { it.isBlank() }?.let {
            media.add(ImageDescriptor.createNormal(it, context.isNetworkAvailable()))
        }
    }
    imageUrl?.takeUnless { it.isBlank() }?.let {
        media.add(ImageDescriptor.createNormal(it, context.isNetworkAvailable()))
    }
    return media
}
