/*
 * Pairs whether the testing section shows with whether staging is used.
 */
package com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a

data class TestingSectionState(
    val showSection: Boolean,
    val useStagingEnvironment: Boolean
)
