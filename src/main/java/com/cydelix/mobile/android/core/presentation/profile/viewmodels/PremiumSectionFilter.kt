/*
 * Keeps or drops premium-dependent sections using the premium flag paired with each section.
 */
package com.cydelix.mobile.android.core.presentation.profile.viewmodels

import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionType
import io.reactivex.functions.Predicate

/**
 * Filter for the premium-dependent sections.
 */
internal object PremiumSectionFilter : Predicate<Pair<Boolean, ProfileSectionItem>> {
    override fun test(pair: Pair<Boolean, ProfileSectionItem>): Boolean {
        val (isPremium, section) = pair
        return when (section.type) {
            // Example: when isPremium is true, RATE passes and GET_ACCESS is dropped; when it is
            // false, the reverse happens. Other types always pass.
            ProfileSectionType.RATE -> isPremium
            ProfileSectionType.GET_ACCESS -> !isPremium
            else -> true
        }
    }
}
