/*
 * Keeps each key's session array in its own JSON file inside the given directory.
 */
package com.cydelix.mobile.android.core.data.local

import app.clock.Clock
import com.squareup.moshi.Moshi
import java.io.File

class FileReviewSessionStore(
    moshi: Moshi,
    clock: Clock,
    private val storageDir: File
) : ReviewSessionArrayStore(moshi, clock) {

    override val directory: File
        get() = storageDir

    /**
     * Joins all four key fields with underscores, so keys that differ in any field get different
     * files.
     */
    override fun fileName(key: ReviewSessionStorageKey): String =
        "${key.locale}_${key.learnLanguageAlpha3}_${key.uuid}_${key.interactionTypeId.name}.json"
}
