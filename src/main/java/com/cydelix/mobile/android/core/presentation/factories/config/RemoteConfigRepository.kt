/*
 * Reads Firebase Remote Config values and refreshes them through an RxJava Completable.
 * fetchConfig starts a fetch. Its completion listener activates a successful result, reports the
 * welcome screen experiment group, and then completes the stream. Its failure listener logs the
 * error and signals it instead.
 */
package com.cydelix.mobile.android.core.presentation.factories.config

import app.di.factory.reminder.ExperimentTracking
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber
import io.reactivex.Completable

internal class RemoteConfigRepository(private val firebaseRemoteConfig: FirebaseRemoteConfig, private val experimentEvents: ExperimentTracking) : RemoteConfigSource {

    // Seconds
    private val cacheExpirationTime: Long by lazy { 3600L }

    override fun getBoolean(key: String): Boolean = firebaseRemoteConfig.getBoolean(key)
    override fun getString(key: String): String = firebaseRemoteConfig.getString(key)

    override fun fetchConfig(): Completable {

        return Completable.create({ completableEmitter ->
            firebaseRemoteConfig.fetch(cacheExpirationTime).let { config ->
                config.addOnCompleteListener { task ->
                    if (task.isSuccessful) activateFetched()

                    // Runs on every completion, failures included, so it reports the newly
                    // activated value on success and the previously active value otherwise.
                    logWelcomeScreenExperiment()

                    // A failed task does not complete here, leaving the failure listener to emit
                    // the error.
                    if ((task.isSuccessful || task.isCanceled) && !completableEmitter.isDisposed)
                        completableEmitter.onComplete()
                }
                config.addOnFailureListener {
                    Timber.e(it, "Remote config fetch failed.")
                    completableEmitter.onError(it)
                }
            }
        })
    }

    private fun activateFetched() = firebaseRemoteConfig.activateFetched()

    /**
     * Blank values are skipped, so only a non-blank group is tracked.
     */
    private fun logWelcomeScreenExperiment() =
            getString("welcome_screen_switch_start_and_login_button").let { welcomeScreenGroup ->
                if (welcomeScreenGroup.isNotBlank()) experimentEvents.trackButtonsOrderSwitch(welcomeScreenGroup)
            }

}
