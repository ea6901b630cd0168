/*
 * Substitution costs and lookup entries; each list is empty, not null, when its key is absent.
 */
package com.cydelix.mobile.android.core.common.media.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpeechRecognizerData(
    @Json(name = "character_substitution_costs") val characterSubstitutions: List<CharacterSubstitution> = emptyList(),
    @Json(name = "lookup_table_entries") val lookupTable: List<LookupTableEntry> = emptyList()
)
