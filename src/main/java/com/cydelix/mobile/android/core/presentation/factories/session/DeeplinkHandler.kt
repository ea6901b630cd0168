package com.cydelix.mobile.android.core.presentation.factories.session

import android.content.Context
import app.core.functional.Action
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import io.reactivex.disposables.Disposable

/**
 * Immediately execute the given [command], unless it can't be handled by the given [ApiLanguageCombination].
 * If it can't be handled, a message explaining the relationship between them is displayed, and:
 * If confirmed, the [languageCombination] is stored, and the given [command] will be executed after that.
 * If not confirmed, the [command] is not executed.
 *
 * Language codes (fromLanguage-learningLanguage) compatibility checks:
 * * If both are incompatible, an alert is displayed asking the user to switch both fromLanguage and
 * learningLanguage.
 * * If only the learning language is incompatible, an alert is displayed asking the user to switch
 * the learning language.
 * * If only the fromLanguage is incompatible, an alert is displayed asking the user to switch the fromLanguage.
 */
interface DeeplinkHandler {
    /**
     * The returned Disposable covers only the lookup of the current combination. Disposing it does
     * not cancel a store started after confirmation. If the alert is dismissed without confirming,
     * the command never runs.
     */
    fun handle(context: Context, languageCombination: ApiLanguageCombination, command: Action): Disposable
}
