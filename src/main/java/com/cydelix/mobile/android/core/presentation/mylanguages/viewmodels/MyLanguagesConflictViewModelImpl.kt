/*
 * Runs the language-conflict screen. setChosenLanguage parses the chosen language string, shows
 * its flag and refills the list of learning languages for that locale. On resume, the current
 * language combination is loaded on the IO scheduler to show the learning-language flag. Clicking
 * a language opens a confirmation alert. Confirming it logs a locale-selection event and stores a
 * new combination built from the current locale's language and the clicked locale's ISO3 code,
 * then goes back on success. The store request hands its subscription to delegate, and onPause
 * calls delegate.clear().
 */
package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.di.factory.reminder.LocaleSelectionPort
import app.lesson.download2.LanguageCombinationResolver
import app.lesson.download2.LanguageCombinationSource
import app.rx.extensions.ObservableConsumer
import app.tracking.ScreenTracker
import app.device.TemplateFormatter
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.presentation.alert.DisplayAlertCommand
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand
import com.cydelix.mobile.android.core.presentation.lessonsupport.FlagProvider
import com.cydelix.mobile.android.core.presentation.lessonsupport.LanguageRepository
import com.cydelix.mobile.android.core.presentation.lessonsupport.LocaleFormatter
import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem
import com.cydelix.mobile.android.it.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class MyLanguagesConflictViewModelImpl(
    internal val goBackCommand: BooleanCommand,
    internal val flagsDrawableProvider: FlagProvider,
    internal val localeUtils: LocaleFormatter,
    private val getLanguageCombinationUseCase: LanguageCombinationSource,
    private val languageDisplayItemProvider: LanguageRepository,
    internal val context: Context,
    private val storeLanguageCombinationUseCase: LanguageCombinationResolver,
    private val displayAlertCommand: DisplayAlertCommand,
    private val languageSelectionEvents: LocaleSelectionPort,
    private val navigationEvents: ScreenTracker
) : MyLanguagesConflictViewModel {

    /**
     * Holds the raw string from setChosenLanguage. The click dialog parses it again to get the
     * current locale.
     */
    internal var chosenLanguage: String = ""
    /**
     * Passed to doOnSubscribe in storeLanguageCombination, so it receives that request's
     * Disposable.
     */
    private val delegate: ObservableConsumer = ObservableConsumer()

    /**
     * Both flag fields hold values returned by flagsDrawableProvider.getFlagResource. This one is
     * set in setChosenLanguage, and learningLanguageFlag is set on resume.
     */
    override val displayLanguageFlag = ObservableInt()
    override val learningLanguageFlag = ObservableInt()
    /**
     * Replaced as a whole on each setChosenLanguage call, never appended to.
     */
    override val learningLanguages = ObservableArrayList<LanguageDisplayItem>()
    override val descriptionText: ObservableField<String> = ObservableField()
    /**
     * The position argument is discarded. Only item.locale is used, as the new locale offered in
     * the alert.
     */
    override val onLearningLanguageClicked: (Int, LanguageDisplayItem) -> Unit = { _, item ->
        alertDialogForChangingDisplayLanguage(item.locale)
    }

    override fun onCloseButtonClicked() {
        goBackCommand.execute()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        delegate.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onScreenResumed() {
        // Fetches on the IO scheduler and observes on the main thread, so the bound field is
        // written on the UI thread. On error the trace is printed and the flag keeps its previous
        // value. Lowercasing with Locale.ENGLISH keeps the key independent of the device locale,
        // so "ENG" becomes "eng" everywhere.
        getLanguageCombinationUseCase.get()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Throwable::printStackTrace,
                onSuccess = { combination ->
                    learningLanguageFlag.set(
                        flagsDrawableProvider.getFlagResource(
                            combination.learnLanguage.lowercase(Locale.ENGLISH)
                        )
                    )
                }
            )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Runs on every ON_START, so returning to the screen logs the event again.
        navigationEvents.trackLanguageSelectionConflict()
    }

    override fun setChosenLanguage(value: String) {
        chosenLanguage = value
        // The flag key is the locale's ISO3 code in lowercase, and the list comes from the same
        // parsed locale.
        localeUtils.parse(value).let { locale ->
            displayLanguageFlag
                .set(
                    flagsDrawableProvider.getFlagResource(
                        localeUtils.getIso3(locale).lowercase(Locale.ENGLISH)
                    )
                )

            // Clearing before addAll leaves only the languages for the newest choice.
            learningLanguages.clear()
            learningLanguages.addAll(
                languageDisplayItemProvider
                    .getLanguages(locale)
            )
        }
    }

    override fun getChosenLanguage(): String = chosenLanguage

    private fun alertDialogForChangingDisplayLanguage(newLocale: Locale) {
        // Re-parses the stored choice. Its ISO3 code fills both the title and the message
        // templates.
        localeUtils.parse(getChosenLanguage()).let { currentLocale ->
            val currentLanguage = localeUtils.getIso3(currentLocale)
            // Only a positive callback is passed, so declining runs nothing from this class.
            displayAlertCommand.execute(
                DisplayAlertCommand.Args(
                    title = TemplateFormatter.formatString(context, R.string.my_languages_language_change_dialog_title, currentLanguage),
                    message = TemplateFormatter.formatString(context, R.string.my_languages_language_change_dialog_message, currentLanguage),
                    positiveButtonLabel = context.getString(R.string.my_languages_language_change_dialog_positive_button_label),
                    negativeButtonLabel = context.getString(R.string.my_languages_language_change_dialog_negative_button_label),
                    positiveButtonCallback = {
                        languageSelectionEvents.trackLocaleSelected(
                            localeUtils.getLanguage(currentLocale),
                            localeUtils.getIso3(newLocale),
                            "language_selection_screen"
                        )
                        storeLanguageCombination(
                            ApiLanguageCombination(
                                localeUtils.getLanguage(currentLocale),
                                localeUtils.getIso3(newLocale)
                            )
                        )
                    }
                )
            )
        }
    }

    /**
     * Runs the store on the IO scheduler and observes on the main thread. Success runs
     * goBackCommand. An error is only printed, and the screen stays open.
     */
    internal fun storeLanguageCombination(combination: ApiLanguageCombination) {
        storeLanguageCombinationUseCase.resolveLanguageCombination(combination)
            .doOnSubscribe(delegate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Throwable::printStackTrace,
                onSuccess = { goBackCommand.execute() }
            )
    }
}
