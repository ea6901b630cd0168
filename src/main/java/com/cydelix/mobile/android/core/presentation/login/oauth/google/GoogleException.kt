package com.cydelix.mobile.android.core.presentation.login.oauth.google

/**
 * A Google sign-in that ended neither in success nor in cancellation; [statusCode] is the
 * sign-in status code.
 */
class GoogleException(val statusCode: Int) : Exception("Google sign-in failed with status code $statusCode")
