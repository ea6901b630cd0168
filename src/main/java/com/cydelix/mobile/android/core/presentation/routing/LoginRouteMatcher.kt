/*
 * An intent counts as a login link when either the custom-scheme or the web login route matches
 * it.
 */
package com.cydelix.mobile.android.core.presentation.routing

import android.content.Intent

class LoginRouteMatcher : IntentMatcher {

  override fun matches(intent: Intent): Boolean {
    return LoginIntentRouting.matches(intent) || LoginUriRouting.matches(intent)
  }
}
