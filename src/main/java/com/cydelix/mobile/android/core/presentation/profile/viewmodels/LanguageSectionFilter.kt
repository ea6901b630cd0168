/*
 * Decides which language sections appear, based on whether the view model's language is supported.
 * All other section types always pass.
 */
package com.cydelix.mobile.android.core.presentation.profile.viewmodels

import app.learning.platform.SupportedLanguages.isSupportedLanguage
import app.learning.platform.SupportedLanguages.isUnsupportedLanguage
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionType
import io.reactivex.functions.Predicate

/**
 * Filter for the [ProfileSectionItem].
 */
internal class LanguageSectionFilter(
    private val viewModel: ProfileViewModelImpl,
) : Predicate<ProfileSectionItem> {
    override fun test(item: ProfileSectionItem): Boolean = when (item.type) {
        // Example: for a supported language, MORE_LANGUAGES passes and MY_LANGUAGES is dropped;
        // for an unsupported language it is the other way round.
        ProfileSectionType.MY_LANGUAGES -> isUnsupportedLanguage(viewModel.language)
        ProfileSectionType.MORE_LANGUAGES -> isSupportedLanguage(viewModel.language)
        else -> true
    }
}
