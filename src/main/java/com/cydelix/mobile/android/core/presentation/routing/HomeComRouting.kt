/*
 * Routes http or https links on two fixed web hosts to app routes for non-anonymous accounts.
 * matches needs both a scheme and host match and a full match of the subclass path regex. resolve
 * then splits the path into Params and keeps them only when the learn language is configured for
 * the locale. The subclass builds the route from those Params. An anonymous account, missing URI
 * data or rejected params fall back to NoneRoute, and the user is passed through unchanged.
 */
package com.cydelix.mobile.android.core.presentation.routing

import android.content.Intent
import android.content.IntentFilter
import com.cydelix.mobile.android.core.data.entities.ApiUser
import app.clock.AppConfig
import app.device.LocaleUtils

sealed class HomeComRouting : Routing<Intent, Pair<AccountType, ApiUser>, Pair<CydelixRoute, ApiUser>> {

  override fun matches(path: Intent): Boolean {
    val intentFilter = IntentFilter().apply {
      addDataScheme("https")
      addDataScheme("http")
      addDataAuthority("home.learnapp.example", null)
      addDataAuthority("my.learnapp.example", null)
    }
    // A null MIME type means only the scheme and the host are checked against the filter.
    val intentDataValid = intentFilter.matchData(null, path.scheme, path.data) != IntentFilter.NO_MATCH_DATA

    val dataPath = path.data?.path
    // A missing URI or path counts as no match, because the regex needs a path string.
    val matches = if (path.data == null || dataPath == null) false else pathPattern.matches(dataPath)

    return intentDataValid && matches
  }

  /**
   * Looks only at the account type, so each subclass decides which accounts are allowed.
   */
  final override fun accepts(env: Pair<AccountType, ApiUser>) = active(env.first)

  final override fun resolve(path: Intent, env: Pair<AccountType, ApiUser>): Pair<CydelixRoute, ApiUser> {
    val route: CydelixRoute? = if (env.first == AccountType.ANONYMOUS) {
      // We don't want anonymous user to continue with this route
      null
    } else {
      path
        .toParams()
        ?.takeIf {
          // Keep only params whose learn language is listed for their locale
          val localeConfig =
            AppConfig.LocaleConfig.localeFilters[LocaleUtils.parseLocale(it.locale)]
          // Params are dropped, ending in NoneRoute, when the locale has no entry or its entry
          // lacks the learn language.
          localeConfig != null && localeConfig.contains(AppConfig.LocaleConfig.fromIso3(it.learnLanguageAlpha3))
        }
        ?.let { onRoute(it, env.first) }
    }
    // The user from env is returned as given, whatever route is chosen.
    return Pair(route ?: CydelixRoute.NoneRoute, env.second)
  }

  /**
   * Returns this same instance, typed as the plain Routing interface.
   */
  fun asRouting(): Routing<Intent, Pair<AccountType, ApiUser>, Pair<CydelixRoute, ApiUser>> = this

  protected abstract val pathPattern: Regex
  protected abstract fun active(env: AccountType): Boolean
  protected abstract fun onRoute(params: Params, env: AccountType): CydelixRoute

  // Path segments: locale / section / learn language / course_overviews / overview id / courses / course uuid
  @Suppress("MagicNumber")
  private fun Intent.toParams(): Params? {
    return data?.let {
      // Segments 0 and 2 are read without a size check, so a path with fewer than three segments
      // throws. Missing segments 4 and 6 become empty strings. For example,
      // /en/learn_languages/x/course_overviews/12/courses/ab gives locale en, language x, overview
      // 12 and uuid ab.
      val segments = it.pathSegments
      Params(
        locale = segments[0],
        learnLanguageAlpha3 = segments[2],
        courseOverviewId = if (segments.size > 4) segments[4] else "",
        courseUuid = if (segments.size > 6) segments[6] else ""
      )
    }
  }

  protected data class Params(
    val locale: String,
    val learnLanguageAlpha3: String,
    val courseOverviewId: String,
    val courseUuid: String
  )
}
