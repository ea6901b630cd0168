/*
 * Strips the premium flag from an (isPremium, section) pair and returns the section alone.
 */
package com.cydelix.mobile.android.core.presentation.profile.viewmodels

import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem
import io.reactivex.functions.Function

/**
 * Extractor for the [ProfileSectionItem] from the [Pair].
 */
internal object SectionExtractor : Function<Pair<Boolean, ProfileSectionItem>, ProfileSectionItem> {
    override fun apply(pair: Pair<Boolean, ProfileSectionItem>) = pair.second
}
