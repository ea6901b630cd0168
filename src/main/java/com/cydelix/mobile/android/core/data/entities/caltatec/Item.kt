package com.cydelix.mobile.android.core.data.entities.caltatec

import com.cydelix.mobile.android.commons.media.entities.Image
import com.cydelix.mobile.android.commons.media.entities.Sound
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One item of a trainer's item group: a text in the learn language with its translation, and
 * optionally an image and a sound.
 */
@JsonClass(generateAdapter = true)
data class Item(
    @Json(name = "id") val id: String,
    @Json(name = "display_language_text") val displayLanguageText: String? = null,
    @Json(name = "learn_language_text") val learnLanguageText: String? = null,
    @Json(name = "info_text") val infoText: String? = null,
    @Json(name = "image") val image: Image? = null,
    @Json(name = "sound") val sound: Sound? = null,
    @Json(name = "speaker_role") val speakerRole: String? = null,
    @Json(name = "type") val type: ContentScope? = ContentScope.NONE
) {
    val uuid: String get() = id
    val learningText: String? get() = learnLanguageText
    val referenceText: String? get() = displayLanguageText
}
