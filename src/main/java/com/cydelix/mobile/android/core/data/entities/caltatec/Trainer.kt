/*
 * Holds one trainer read from JSON by a Moshi-generated adapter, which maps the snake_case keys to
 * properties for type, text, image, display flags and item groups.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.cydelix.mobile.android.commons.media.entities.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON take the defaults below, so an empty object gives type NONE, both
 * flags false and no item groups.
 */
@JsonClass(generateAdapter = true)
data class Trainer(
    @Json(name = "type") val type: TrainerType = TrainerType.NONE,
    @Json(name = "description") val description: String? = null,
    @Json(name = "interaction") val interaction: Interaction? = null,
    @Json(name = "puzzle_helper") val puzzleHelper: Boolean = false,
    @Json(name = "dictate") val dictate: Boolean = false,
    @Json(name = "translation_visibility") val translationVisibility: TranslationVisibility? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "image") val image: Image? = null,
    @Json(name = "item_groups") val itemGroups: List<ItemGroup> = emptyList()
)
