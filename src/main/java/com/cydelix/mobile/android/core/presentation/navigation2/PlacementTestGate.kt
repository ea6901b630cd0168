/*
 * Decides whether the placement test can be offered for a language combination, with eligibility
 * checked separately from whether the test is turned on.
 */
package com.cydelix.mobile.android.core.presentation.navigation2

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination

interface PlacementTestGate {
    fun isPlacementTestEnabled(languageCombination: ApiLanguageCombination): Boolean
    fun isEligibleForPlacementTest(languageCombination: ApiLanguageCombination): Boolean
}
