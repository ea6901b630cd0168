/*
 * Activity kinds, each read and written by Moshi as the lowercase JSON string in its annotation.
 */
package com.cydelix.mobile.android.core.data.entities;

import com.squareup.moshi.Json;

public enum ActivityType {
    @Json(name = "write") WRITE,
    @Json(name = "flashcard") FLASHCARD,
    @Json(name = "speak") SPEAK,
    @Json(name = "unknown") UNKNOWN
}
