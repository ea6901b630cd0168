/*
 * Converts cached values to and from strings. ActivityType uses its exact enum name. LessonKind is
 * stored lowercased and uppercased again before lookup. Image and Sound are stored as their id,
 * and null passes through. Both enum readers throw IllegalArgumentException on null.
 */
package com.cydelix.mobile.android.core.data.entities.cache.converters

import com.cydelix.mobile.android.commons.media.entities.Image
import com.cydelix.mobile.android.commons.media.entities.Sound
import com.cydelix.mobile.android.core.data.entities.ActivityType
import com.cydelix.mobile.android.core.data.entities.caltatec.LessonKind
import java.util.Locale

fun interactionTypeIdToString(reviewType: ActivityType): String {
    return reviewType.name
}

fun interactionTypeIdFromString(reviewType: String?): ActivityType {
    // valueOf needs the exact constant name, so a string matching no ActivityType throws
    // IllegalArgumentException just as null does.
    return reviewType?.let { ActivityType.valueOf(it) }
        ?: throw IllegalArgumentException("Cannot convert null to InteractionTypeId")
}

fun lessonFinishTypeToString(lessonFinishType: LessonKind): String {
    return lessonFinishType.name.lowercase(Locale.getDefault())
}

fun lessonFinishTypeFromString(lessonFinishType: String?): LessonKind {
    // Uppercasing undoes lessonFinishTypeToString, e.g. a stored value of the form "xyz" is looked
    // up as "XYZ"; an unknown name makes valueOf throw.
    return lessonFinishType?.uppercase(Locale.getDefault())
        ?.let { LessonKind.valueOf(it) }
        ?: throw IllegalArgumentException("Cannot convert null to LessonFinishType")
}

fun imageToString(image: Image?): String? {
    return image?.id
}

fun imageFromString(imageString: String?): Image? {
    // Builds the Image from the stored id alone; a null string gives a null image.
    return imageString?.let { Image(it) }
}

fun soundToString(sound: Sound?): String? {
    return sound?.id
}

fun soundFromString(soundString: String?): Sound? {
    return soundString?.let { Sound(it) }
}
