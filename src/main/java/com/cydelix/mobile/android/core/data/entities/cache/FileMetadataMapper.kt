package com.cydelix.mobile.android.core.data.entities.cache

import database.rx.ContentPolicy
import io.reactivex.functions.Function
import java.io.File

/**
 * Helper to map [File] to its metadata [ContentPolicy].
 */
internal object FileMetadataMapper : Function<File, ContentPolicy> {
    /**
     * Both arguments get the modification time; a missing file gives 0 for each.
     */
    override fun apply(t: File): ContentPolicy =
        ContentPolicy(t.lastModified(), t.lastModified())
}
