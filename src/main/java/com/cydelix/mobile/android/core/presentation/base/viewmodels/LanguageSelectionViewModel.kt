/*
 * Holds the state of a screen that picks a display language and then a learning language, exposed
 * as data-binding observables. On resume it loads all display languages, then asynchronously
 * fetches the current combination and selects its locale. The helper classes in this package are
 * callbacks that route spinner picks, list taps and Rx results into selectDisplayLanguage or the
 * abstract hooks. Rx subscriptions go into disposableCollect, which is cleared on pause.
 */
package com.cydelix.mobile.android.core.presentation.base.viewmodels

import android.view.MenuItem
import android.view.View
import android.widget.AdapterView

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import app.ui.base.ToolbarTarget
import app.clock.AppConfig.LocaleConfig
import app.rx.extensions.ObservableConsumer
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.data.local.LocaleProvider
import app.lesson.download2.LanguageCombinationSource
import app.lesson.download2.LanguageCombinationResolver
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand
import com.cydelix.mobile.android.core.presentation.lessonsupport.LanguageRepository
import com.cydelix.mobile.android.core.presentation.lessonsupport.LocaleFormatter
import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Locale

/**
 * Base view model for screens where the user picks a display language and a learning language.
 */
abstract class LanguageSelectionViewModel(
    private val goBackCommand: BooleanCommand,
    private val localeProvider: LocaleProvider,
    internal val localeUtils: LocaleFormatter,
    private val languageDisplayItemProvider: LanguageRepository,
    protected val getCurrentLanguageCombinationUseCase: LanguageCombinationSource,
    private val storeLanguageCombinationUseCase: LanguageCombinationResolver,
) : ToolbarTarget {
    /**
     * Collects the Disposable of each request started here via doOnSubscribe, and onPause clears
     * it.
     */
    private val disposableCollect = ObservableConsumer()

    /** Holds the index of the selected display language. **/
    val selectedDisplayLanguage = ObservableInt()

    /**
     * Starts hidden and is recomputed by toggleTip whenever a display language is selected.
     */
    val tipVisibility = ObservableInt(View.GONE)

    /** Holds the learning languages offered for the selected display language. **/
    val learningLanguages = ObservableArrayList<LanguageDisplayItem>()

    /** Holds the list of display languages. **/
    val displayLanguages = ObservableField<List<LanguageDisplayItem>>()

    /** Holds the listener for when the display language is changed. **/
    val displayLanguageSelected: AdapterView.OnItemSelectedListener =
        DisplayLanguageSelectedListener(this)

    /** Holds the listener for when a learning language is tapped. **/
    val onLearningLanguageClicked: (Int, LanguageDisplayItem) -> Unit? =
        LearningLanguageClickHandler(this)

    /**
     * Shows the tip only when fewer learning languages are offered than
     * LocaleConfig.LEARNING_LANGUAGES_TIP_THRESHOLD; a list of that size or larger hides it.
     */
    private fun toggleTip() {
        val isVisible =
            learningLanguages.size < LocaleConfig.LEARNING_LANGUAGES_TIP_THRESHOLD
        tipVisibility.set(if (isVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Consumes the event only for the toolbar home item and only when goBackCommand returns true;
     * a null result counts as false.
     */
    fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return (item?.itemId == android.R.id.home && (goBackCommand.execute() ?: false))
    }

    /**
     * The resolver runs on the io scheduler and its result is delivered on the main thread, where
     * LanguageCombinationStoredHandler calls onLanguageCombinationStored.
     */
    protected fun storeLanguageCombination(languageCombination: ApiLanguageCombination) {
        storeLanguageCombinationUseCase.resolveLanguageCombination(languageCombination)
            .doOnSubscribe(disposableCollect)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = LanguageCombinationErrorHandler::logFailure,
                onSuccess = LanguageCombinationStoredHandler(this))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        disposableCollect.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onScreenResumed() {
        // Must come before the request below, because its callbacks look up locales in
        // displayLanguages and do nothing while it is null.
        displayLanguages.set(
            languageDisplayItemProvider.getAllLanguages()
        )

        getCurrentLanguageCombinationUseCase.get()
            .map(LanguageCombinationLocaleMapper(this))
            .doOnSubscribe(disposableCollect)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = CurrentLanguageErrorHandler(this),
                onSuccess = DisplayLanguageSelectFunction(this))

        // Runs without waiting for the current-combination result, which arrives later on the main
        // thread.
        afterScreenResumed()
    }

    /** Called at the end of [onScreenResumed]. **/
    protected open fun afterScreenResumed() {}
    /**
     * Called by LearningLanguageClickHandler with the selected display language and the tapped
     * learning language.
     */
    abstract fun onLanguageCombinationSelected(languageCombination: ApiLanguageCombination)
    internal abstract fun onLanguageCombinationStored(languageCombination: ApiLanguageCombination)
    /**
     * Called by the spinner listener after selectDisplayLanguage has updated the state, not on
     * resume or on the error fallback.
     */
    abstract fun onDisplayLanguageSelected(locale: Locale)

    internal fun selectDisplayLanguage(toSelect: Locale) {
        val languages = displayLanguages.get()
        if (languages != null) {
            // indexOfFirst gives -1 when the locale is not in the list, which
            // LearningLanguageClickHandler then treats as no selection.
            selectedDisplayLanguage.set(languages.indexOfFirst { it.locale == toSelect })
            // The learning list is replaced, not merged, so it holds only the languages for
            // toSelect.
            learningLanguages.clear()
            learningLanguages.addAll(languageDisplayItemProvider.getLanguages(toSelect))
            toggleTip()
        }
    }
}
