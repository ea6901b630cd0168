/*
 * Extends the base MyLanguagesViewModel with tracking, threading and dialogs. Reads of the current
 * language combination run on the io scheduler and deliver on the main thread. Each of these
 * subscriptions is registered through doOnSubscribe in one ObservableConsumer, which
 * onScreenPaused clears. A resume and each stored combination both reload the current learning
 * language, each with its own error handler. Picking a display language looks up the current
 * combination, passes it through LocaleMismatchFilter, and hands a combination that passes,
 * together with a snapshot of the offered languages, to LanguageSelectionHandler.
 */
package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import android.content.Context
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.device.TemplateFormatter
import app.di.factory.reminder.LocaleSelectionPort
import app.lesson.download2.LanguageCombinationResolver
import app.lesson.download2.LanguageCombinationSource
import app.rx.extensions.ObservableConsumer
import app.tracking.ScreenTracker
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.data.local.LocaleProvider
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand
import com.cydelix.mobile.android.core.presentation.alert.DisplayAlertCommand
import com.cydelix.mobile.android.core.presentation.languagenav.DisplayMyLanguagesConflictScreenCommand
import com.cydelix.mobile.android.core.presentation.lessonsupport.FlagProvider
import com.cydelix.mobile.android.core.presentation.lessonsupport.LanguageRepository
import com.cydelix.mobile.android.core.presentation.lessonsupport.LocaleFormatter
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider
import com.cydelix.mobile.android.it.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * Backs the "my languages" screen: the current learning language with its flag, the display
 * language picker and the learning languages offered for the picked display language. Picking
 * another display language keeps the current learning language when it is offered for the new
 * one (after the user confirms); otherwise the conflict screen opens.
 */
class MyLanguagesViewModelImpl(
    goBackCommand: BooleanCommand,
    resourceProvider: ResourceProvider,
    internal val flagsDrawableProvider: FlagProvider,
    localeProvider: LocaleProvider,
    internal val localeFormatter: LocaleFormatter,
    languageDisplayItemProvider: LanguageRepository,
    getCurrentLanguageCombinationUseCase: LanguageCombinationSource,
    storeLanguageCombinationUseCase: LanguageCombinationResolver,
    private val displayAlertCommand: DisplayAlertCommand,
    private val context: Context,
    internal val displayConflictCommand: DisplayMyLanguagesConflictScreenCommand,
    private val navigationEvents: ScreenTracker,
    internal val analytics: LocaleSelectionPort
) : MyLanguagesViewModel(
    goBackCommand,
    resourceProvider,
    localeProvider,
    localeFormatter,
    languageDisplayItemProvider,
    getCurrentLanguageCombinationUseCase,
    storeLanguageCombinationUseCase
) {
    /**
     * Receives every Disposable via doOnSubscribe; clearing it on pause cancels running lookups,
     * so no result arrives after the screen has paused.
     */
    private val disposables = ObservableConsumer()

    /**
     * Both observables hold 0 until the first load of the current combination completes.
     */
    override val currentLearnLanguageFlag = ObservableInt()

    override val currentLearnLanguageName = ObservableInt()

    /**
     * Runs on the lifecycle pause event. afterScreenResumed starts a new load, so work cleared
     * here is started again on the next resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onScreenPaused() {
        disposables.clear()
    }

    override fun afterScreenResumed() {
        navigationEvents.trackMyLanguages()
        loadCurrentLearnLanguage(CurrentCombinationErrorLogger)
    }

    /**
     * A tapped learning language becomes the current combination.
     */
    override fun onLanguageCombinationSelected(languageCombination: ApiLanguageCombination) {
        // Tracking runs before storing, with the fixed source "language_selection_screen", so it
        // is recorded even if the store fails later.
        analytics.trackLocaleSelected(
            languageCombination.locale,
            languageCombination.learnLanguageAlpha3,
            "language_selection_screen"
        )
        storeCombination(languageCombination)
    }

    override fun onLanguageCombinationStored(languageCombination: ApiLanguageCombination) {
        // Reloads with CombinationFetchErrorLogger instead of the logger used on resume, so a
        // failure after a store goes to a different handler.
        loadCurrentLearnLanguage(CombinationFetchErrorLogger)
    }

    /**
     * Only a display language other than the current combination's one needs handling.
     */
    override fun onDisplayLanguageSelected(locale: Locale) {
        // The offered languages are read from learningLanguages at the time of the tap, so the
        // handler does not see any later change to that list.
        val offeredLanguages = learningLanguages.map { it.locale }
        // When LocaleMismatchFilter rejects the combination, the stream completes without a value,
        // so onSuccess is not called and nothing else happens.
        getCurrentLanguageCombinationUseCase.get()
            .filter(LocaleMismatchFilter(this, locale))
            .doOnSubscribe(disposables)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = LanguageLookupErrorLogger,
                onSuccess = LanguageSelectionHandler(offeredLanguages, this, locale)
            )
    }

    /**
     * Internal forwarders to the base class, reachable from other code in the module that holds
     * this view model, such as the callback objects built here with this.
     */
    internal fun selectLocale(locale: Locale) {
        selectDisplayLanguage(locale)
    }

    internal fun storeCombination(combination: ApiLanguageCombination) {
        storeLanguageCombination(combination)
    }

    /**
     * Asks before moving the current learning language to the display language [locale]:
     * confirming stores the new combination, cancelling selects the current display language again.
     */
    internal fun applyCombination(combination: ApiLanguageCombination, locale: Locale) {
        // The title and message templates both take the alpha-3 code of the learning language as
        // their argument. The positive callback carries both the chosen locale and the
        // combination; the negative one carries only the combination.
        displayAlertCommand.execute(
            DisplayAlertCommand.Args(
                title = TemplateFormatter.formatString(
                    context,
                    R.string.my_languages_language_change_dialog_title,
                    combination.learnLanguageAlpha3
                ),
                message = TemplateFormatter.formatString(
                    context,
                    R.string.my_languages_language_change_dialog_message,
                    combination.learnLanguageAlpha3
                ),
                positiveButtonLabel = context.getString(R.string.my_languages_language_change_dialog_positive_button_label),
                negativeButtonLabel = context.getString(R.string.my_languages_language_change_dialog_negative_button_label),
                positiveButtonCallback = LanguageSelectionAction(this, locale, combination),
                negativeButtonCallback = CombinationSelectionAction(this, combination)
            )
        )
    }

    /**
     * Used both on resume and after a store. The current combination is mapped by
     * LanguageNameMapper off the main thread and given to LanguageCountsUpdater on it, while
     * onError lets each caller choose its handler.
     */
    private fun loadCurrentLearnLanguage(onError: (Throwable) -> Unit) {
        getCurrentLanguageCombinationUseCase.get()
            .map(LanguageNameMapper(this))
            .doOnSubscribe(disposables)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = onError, onSuccess = LanguageCountsUpdater(this))
    }
}
