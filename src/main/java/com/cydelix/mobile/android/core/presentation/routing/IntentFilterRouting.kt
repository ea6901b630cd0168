/*
 * Subclasses only supply an IntentFilter. An intent matches when its scheme and data pass the
 * filter's data check, with no MIME type.
 */
package com.cydelix.mobile.android.core.presentation.routing

import android.content.Intent
import android.content.IntentFilter

abstract class IntentFilterRouting<Env, Route> : Routing<Intent, Env, Route> {

  final override fun matches(path: Intent): Boolean =
    getIntentFilter().matchData(null, path.scheme, path.data) != IntentFilter.NO_MATCH_DATA

  protected abstract fun getIntentFilter(): IntentFilter
}
