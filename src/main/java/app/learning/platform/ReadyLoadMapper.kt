/*
 * Flat-map function that ignores the incoming flag and returns activeMobileSingle for the checker.
 */
package app.learning.platform

import io.reactivex.Single
import io.reactivex.functions.Function

internal class ReadyLoadMapper(
  private val source: ConnectivityChecker
) : Function<Boolean, Single<Boolean>> {
  override fun apply(ready: Boolean): Single<Boolean> = activeMobileSingle(source)
}
