/*
 * Holds a login token and its app id, both nullable.
 */
package com.cydelix.mobile.android.core.presentation.sociallogin

data class OAuthAccessToken(val token: String? = null, val appId: String? = null)
