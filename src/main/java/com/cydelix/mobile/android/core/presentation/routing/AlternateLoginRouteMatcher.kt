/*
 * Reports a match when CustomRegistrationRoute or WebRegistrationRoute matches the intent, trying
 * the custom one first.
 */
package com.cydelix.mobile.android.core.presentation.routing

import android.content.Intent

class AlternateLoginRouteMatcher : IntentMatcher {

  override fun matches(intent: Intent): Boolean {
    return CustomRegistrationRoute.matches(intent) || WebRegistrationRoute.matches(intent)
  }
}
