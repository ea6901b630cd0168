/*
 * Carries the premium flag plus an error flag that defaults to false.
 */
package com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a

data class UserHasPremiumState @JvmOverloads constructor(
    val hasPremium: Boolean,
    val error: Boolean = false
)
