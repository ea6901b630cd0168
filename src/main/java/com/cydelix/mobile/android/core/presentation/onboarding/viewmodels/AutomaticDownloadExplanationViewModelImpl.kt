package com.cydelix.mobile.android.core.presentation.onboarding.viewmodels

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.cydelix.mobile.android.core.appbase.events.NavigationEvents
import com.cydelix.mobile.android.core.domain.events.GuiEvents
import com.cydelix.mobile.android.core.presentation.base.navigation.GoBackCommand
import com.cydelix.mobile.android.core.presentation.settings.navigation.DisplaySettingsCommand

/**
 * Commands and guiEvents are internal so LaterClickListener and SettingsClickListener can call
 * them.
 */
class AutomaticDownloadExplanationViewModelImpl(
    internal val goBackCommand: GoBackCommand,
    internal val displaySettingsCommand: DisplaySettingsCommand,
    private val navigationEvents: NavigationEvents,
    internal val guiEvents: GuiEvents) : AutomaticDownloadExplanationViewModel {

    override val laterClickListener : View.OnClickListener = LaterClickListener(this)
    override val settingsClickListener : View.OnClickListener = SettingsClickListener(this)

    /**
     * Runs on every resume, so each return to the screen is tracked, not only the first display.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onScreenResumed() {
        navigationEvents.trackAutodownloadOnboarding()
    }
}
