/*
 * View model for the automatic-download explanation screen. Its two click listeners are built once
 * at construction, each holding this instance. They reach the commands and the tracking store
 * through the internal properties. A lifecycle callback records a screen view whenever the screen
 * resumes.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.viewmodels

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.di.factory.reminder.AccountStore
import app.tracking.ScreenTracker
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand
import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileCommandAlt

class AutomaticDownloadExplanationViewModelImpl(
    internal val goBackCommand: BooleanCommand,
    internal val displaySettingsCommand: ProfileCommandAlt,
    private val navigationEvents: ScreenTracker,
    internal val guiEvents: AccountStore) : AutomaticDownloadExplanationViewModel {

    override val laterClickListener : View.OnClickListener = LaterClickListener(this)
    override val settingsClickListener : View.OnClickListener = SettingsClickListener(this)

    /**
     * This runs only while the object observes a lifecycle. It tracks on every resume, not just
     * the first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onScreenResumed() {
        navigationEvents.trackAutodownloadOnboarding()
    }
}
