/*
 * Decides from the mobile-network flag whether block runs: AUTOMATIC_MOBILE needs a mobile network
 * and AUTOMATIC_WIFI needs a non-mobile one. Every other case completes at once.
 */
package app.learning.platform

import com.f2prateek.rx.preferences2.Preference
import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class DownloadPreferenceMapper(private val preference: Preference<AutoDownloadMode>,
                               private val block: () -> Completable)
    : Function<Boolean, CompletableSource> {
    override fun apply(it: Boolean): CompletableSource {
        // The preference is read on each apply, so a change takes effect at the next check.
        return when {
            preference.get() == AutoDownloadMode.AUTOMATIC_MOBILE && it -> block.invoke()
            preference.get() == AutoDownloadMode.AUTOMATIC_WIFI && !it -> block.invoke()
            else -> Completable.complete()
        }
    }

}
