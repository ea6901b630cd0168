/*
 * Holds one optional text value, which is null when not given.
 */
package com.cydelix.mobile.android.core.presentation.moreapps

data class MoreAppsScreenModel(
        val multiAppText: String? = null
)
