/*
 * Used as a filter, so an empty learn-language list turns the Maybe into an empty completion.
 */
package com.cydelix.mobile.android.core.presentation.routing

import com.cydelix.mobile.android.core.data.entities.ApiLearnLanguages
import io.reactivex.functions.Predicate

internal object NonEmptyPredicate : Predicate<List<ApiLearnLanguages>> {
    override fun test(learnLanguages: List<ApiLearnLanguages>): Boolean {
        return !learnLanguages.isEmpty()
    }
}
