/*
 * Runs a download Completable only when connectivity and the auto-download preference allow it.
 * Both checks run on the IO scheduler, and block is invoked only when DownloadPreferenceMapper
 * lets it through.
 */
package app.learning.platform

import com.f2prateek.rx.preferences2.Preference
import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal fun activeMobileSingle(networkUtils: ConnectivityChecker) =
        Single.fromCallable { networkUtils.isMobileNetwork() }

private fun connectedMaybe(networkUtils: ConnectivityChecker) =
        Maybe.fromCallable { networkUtils.isConnected() }
                .filter { it }

internal fun runWhenNetworkAllows(networkUtils: ConnectivityChecker, contentDownloadPreference: Preference<AutoDownloadMode>, block: () -> Completable): Completable {
    return connectedMaybe(networkUtils).run {
        flatMapSingleElement { activeMobileSingle(networkUtils) }.run {
            flatMapCompletable(DownloadPreferenceMapper(contentDownloadPreference, block))
        }
    }.subscribeOn(Schedulers.io())
}
