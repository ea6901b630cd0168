/*
 * BiFunction used by Maybe.zip in zipAuth that packs a language combination and an auth into one
 * LanguageCombinationAndAuth.
 */
package app.learning.platform

import app.review.model.LanguageCombinationAndAuth
import com.cydelix.mobile.android.core.data.entities.ApiAuth
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import io.reactivex.functions.BiFunction

internal class LanguageAuthZipper :
    BiFunction<ApiLanguageCombination, ApiAuth, LanguageCombinationAndAuth> {
  /**
   * Runs only once both sources emit; if either Maybe completes empty, zip emits nothing.
   */
  override fun apply(
      languageCombination: ApiLanguageCombination,
      auth: ApiAuth
  ) = LanguageCombinationAndAuth(languageCombination, auth)
}
