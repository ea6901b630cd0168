/*
 * Reads the placement test experiment group from remote config. When a group is set, it reports
 * the group to experiment tracking and then logs a trigger event to Firebase analytics.
 */
package com.cydelix.mobile.android.core.presentation.learnertools

import com.cydelix.mobile.android.core.common.tracking.FirebaseWrapper
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource
import app.di.factory.reminder.ExperimentTracking

class PlacementTestExperimentImpl(
        private val firebaseWrapper: FirebaseWrapper,
        private val experimentEvents: ExperimentTracking,
        private val remoteConfig: RemoteConfigSource
) : PlacementTestExperiment {
    override fun trigger() {
        // Only a non-blank experiment group is tracked
        remoteConfig.getString("placement_test_experiment_group")
                .takeUnless { it.isBlank() }
        ?.let {
            experimentEvents.trackFunnelPlacementTest(it)
            // The analytics event carries no parameters; only experimentEvents receives the group.
            firebaseWrapper.analytics.logEvent("placement_test_experiment_triggered", null)
        }
    }
}
