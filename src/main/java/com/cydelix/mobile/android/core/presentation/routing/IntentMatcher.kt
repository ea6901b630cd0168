/*
 * A single yes-or-no test for whether an intent belongs to a route group.
 */
package com.cydelix.mobile.android.core.presentation.routing

import android.content.Intent

interface IntentMatcher {

  fun matches(intent: Intent): Boolean
}
