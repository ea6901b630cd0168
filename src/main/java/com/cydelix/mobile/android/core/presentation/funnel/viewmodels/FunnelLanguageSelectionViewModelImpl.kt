/*
 * Extends FunnelLanguageSelectionViewModel, passing it six collaborators and overriding its
 * selection callbacks. A tapped learning language goes through store, which tracks the choice and
 * calls the inherited storeLanguageCombination, and the navigation decision waits for the later
 * onLanguageCombinationStored callback. A display-language change instead reads the current
 * combination off the main thread and hands it, with the new locale, to LanguageCombinationSaver.
 * Only the proceedAfterStore flag is shared between the tap and the stored callback, and the
 * pending display-language read is held in disposables until a pause clears it.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.di.factory.reminder.LocaleSelectionPort
import app.lesson.download2.LanguageCombinationResolver
import app.lesson.download2.LanguageCombinationSource
import app.rx.extensions.ObservableConsumer
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.data.local.LocaleProvider
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand
import com.cydelix.mobile.android.core.presentation.launcher.LanguageCombinationConsumer
import com.cydelix.mobile.android.core.presentation.learnertools.PlacementTestExperiment
import com.cydelix.mobile.android.core.presentation.lessonsupport.LanguageRepository
import com.cydelix.mobile.android.core.presentation.lessonsupport.LocaleFormatter
import com.cydelix.mobile.android.core.presentation.navigation.commands.NavigationCommand
import com.cydelix.mobile.android.core.presentation.navigation2.PlacementTestGate
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * Language selection of the onboarding funnel. Picking another display language stores it with
 * the current learning language at once; tapping a learning language stores that combination and
 * moves on: to the placement test when it is offered for the combination, to the questionnaire
 * otherwise.
 */
class FunnelLanguageSelectionViewModelImpl(
    goBackCommand: BooleanCommand,
    localeProvider: LocaleProvider,
    localeUtils: LocaleFormatter,
    languageDisplayItemProvider: LanguageRepository,
    getCurrentLanguageCombinationUseCase: LanguageCombinationSource,
    storeLanguageCombinationUseCase: LanguageCombinationResolver,
    private val onboardingTracker: OnboardingTracker,
    private val localeSelectionTracker: LocaleSelectionPort,
    private val placementTestLauncher: LanguageCombinationConsumer,
    private val continueCommand: NavigationCommand,
    private val placementTestGate: PlacementTestGate,
    private val placementTestExperiment: PlacementTestExperiment
) : FunnelLanguageSelectionViewModel(
    goBackCommand,
    localeProvider,
    localeUtils,
    languageDisplayItemProvider,
    getCurrentLanguageCombinationUseCase,
    storeLanguageCombinationUseCase
) {
    /**
     * Each display-language read registers its subscription here through doOnSubscribe, so
     * onScreenPaused can clear reads that are still running.
     */
    private val disposables = ObservableConsumer()

    /**
     * Set when a learning language is tapped; only that store moves on to the next screen.
     */
    private var proceedAfterStore = false

    /**
     * Runs only when this object is registered as an observer of a lifecycle and that lifecycle
     * reaches ON_PAUSE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onScreenPaused() {
        disposables.clear()
    }

    override fun onLanguageCombinationSelected(languageCombination: ApiLanguageCombination) {
        // The flag is set before store is called, so it is already true if the stored callback
        // arrives synchronously from inside storeLanguageCombination.
        onboardingTracker.trackLanguageSelected()
        proceedAfterStore = true
        store(languageCombination.locale, languageCombination.learnLanguageAlpha3, "onboarding_language_selection")
    }

    override fun onLanguageCombinationStored(languageCombination: ApiLanguageCombination) {
        // A store that was not started by a tap, such as one that follows a display-language
        // change, leaves the flag false and stops here, so the screen does not move on.
        if (!proceedAfterStore) {
            return
        }
        // The flag is cleared before navigating, so a second stored callback for the same tap does
        // nothing.
        proceedAfterStore = false
        // Eligibility and enablement are checked separately: an eligible combination triggers the
        // experiment even when the test turns out to be disabled, and the questionnaire then
        // follows through continueCommand.
        if (placementTestGate.isEligibleForPlacementTest(languageCombination)) {
            placementTestExperiment.trigger()
        }
        if (placementTestGate.isPlacementTestEnabled(languageCombination)) {
            placementTestLauncher.accept(languageCombination)
        } else {
            continueCommand.execute()
        }
    }

    /**
     * The read subscribes on the io scheduler and delivers on the main thread; a failed read goes
     * only to LogFunnelErrorHandler, so nothing is saved on that path.
     */
    override fun onDisplayLanguageSelected(locale: Locale) {
        getCurrentLanguageCombinationUseCase.get()
            .doOnSubscribe(disposables)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = LogFunnelErrorHandler::logFunnelError,
                onSuccess = LanguageCombinationSaver(this, locale)::saveIfChanged
            )
    }

    /**
     * Stores the combination of [locale] and [learnLanguageAlpha3] and tracks where it was
     * chosen.
     */
    internal fun store(locale: String, learnLanguageAlpha3: String, origin: String) {
        // Tracking comes before the store call, so the selection is logged whatever the outcome of
        // the store, together with the origin the caller passed.
        localeSelectionTracker.trackLocaleSelected(locale, learnLanguageAlpha3, origin)
        storeLanguageCombination(ApiLanguageCombination(locale, learnLanguageAlpha3))
    }
}
