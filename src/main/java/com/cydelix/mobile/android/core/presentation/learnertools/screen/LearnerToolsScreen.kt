/*
 * Hosts the learner tools mini app as a fragment. newInstance packs the environment, device id and
 * language combination into the props bundle that MiniAppFragment later hands to the mini app root
 * view. The three lateinit disposables are expected to be set by injection during attach. They are
 * released in onDestroy, after the base class has destroyed its React delegate.
 */
package com.cydelix.mobile.android.core.presentation.learnertools.screen

import android.os.Bundle
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.presentation.navigation2.MiniAppFragment
import com.cydelix.mobile.android.core.presentation.navigation2.NativeNavigationDisposable
import com.cydelix.mobile.android.core.presentation.navigation2.ReactNativeEventsDisposable
import com.cydelix.mobile.android.core.presentation.navigation2.TrackingEventsDisposable

class LearnerToolsScreen : MiniAppFragment() {

    /**
     * Must be assigned before onDestroy runs, because onDestroy reads all three fields and a
     * lateinit read before assignment throws.
     */
    lateinit var nativeNavigation: NativeNavigationDisposable

    lateinit var reactNativeEvents: ReactNativeEventsDisposable

    lateinit var learnerToolsTrackingEvents: TrackingEventsDisposable

    override val screenName: String = "LearnerToolsScreen"

    override val miniAppName: String = "LearnerToolsMiniApp"

    /**
     * super.onDestroy runs first, so the React delegate is torn down before the event listeners
     * are removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeNavigation.onDestroy()
        reactNativeEvents.onDestroy()
        learnerToolsTrackingEvents.onDestroy()
    }

    companion object {
        fun newInstance(
            udid: String,
            lc: ApiLanguageCombination,
            environment: String
        ): LearnerToolsScreen =
            LearnerToolsScreen().also {
                // The props are nested: top-level "environment" and "udid" strings, plus a
                // "languageCombination" bundle holding "locale" and "learnLanguageAlpha3".
                val miniAppProps = Bundle().apply {
                    putString("environment", environment)
                    putString("udid", udid)
                    putBundle("languageCombination", Bundle().apply {
                        putString("locale", lc.locale)
                        putString("learnLanguageAlpha3", lc.learnLanguageAlpha3)
                    })
                }

                // The props are stored in the fragment arguments and read back in onCreateView.
                it.setMiniAppProps(miniAppProps)
            }
    }
}
