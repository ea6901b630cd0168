/*
 * Runs a deep link's action only when the current language combination matches the requested one,
 * and otherwise asks the user to switch first. handle reads the current combination on the io
 * scheduler and compares its learn and display languages on the main thread. It then either
 * executes the command or shows an alert whose confirm button stores the requested combination and
 * then executes the command. The cancel button keeps the no-op default, so cancelling leaves the
 * command unrun.
 */
package com.cydelix.mobile.android.core.presentation.factories.session

import android.content.Context
import app.core.functional.Action
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import app.lesson.download2.LanguageCombinationResolver
import app.lesson.download2.LanguageCombinationSource
import com.cydelix.mobile.android.core.presentation.alert.DisplayAlertCommand
import com.cydelix.mobile.android.it.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DeeplinkHandlerImpl(
        private val displayAlertCommand: DisplayAlertCommand,
        private val getLanguageCombinationUseCase: LanguageCombinationSource,
        private val storeLanguageCombinationUseCase: LanguageCombinationResolver
) : DeeplinkHandler {
    /**
     * Perform the given [command] if we can handle the path with the learning course provided
     */
    override fun handle(context: Context, languageCombination: ApiLanguageCombination, command: Action): Disposable {
        // If reading the current combination fails, onErrorComplete turns the error into
        // completion, so the success lambda is never called and neither a command nor a dialog
        // follows. Disposing the returned value cancels only this read, because the inner store
        // subscription is not tied to it.
        return getLanguageCombinationUseCase.get()
            .subscribeOn(Schedulers.io())
            .toMaybe()
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { currentLanguageCombination ->
                // stores the requested combination, then runs the command
                val subscribeLanguageCombination: () -> Unit = {
                    storeLanguageCombinationUseCase
                        .resolveLanguageCombination(languageCombination)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .ignoreElement()
                        .subscribe({ command.execute() }, {
                            // no op
                        })
                }
                // Bit 1 marks a different learn language and bit 2 a different display language.
                // For example, if both differ the result is 1 or 2 = 3, which selects the
                // both-languages dialog, and if both match it stays 0 and the command runs at
                // once.
                var mismatch = 0
                if (currentLanguageCombination.learnLanguage != languageCombination.learnLanguage) {
                    mismatch = mismatch or 1
                }
                if (currentLanguageCombination.displayLanguage != languageCombination.displayLanguage) {
                    mismatch = mismatch or 2
                }
                // mismatch can only be 0 to 3, so the when needs no else branch.
                when (mismatch) {
                    0 -> command.execute()
                    // Every dialog gets the same store-then-execute lambda as its confirm
                    // callback, and if storing fails the error is swallowed and the command does
                    // not run.
                    1 -> showLearnDialog(context, subscribeLanguageCombination)
                    2 -> showDisplayDialog(context, subscribeLanguageCombination)
                    3 -> showBothDialog(context, subscribeLanguageCombination)
                }
            }
    }

    /**
     * The three dialog helpers differ only in the string resources they load for the title and
     * message.
     */
    private fun showBothDialog(context: Context, callback: () -> Unit) {
        val title = context.getString(R.string.deeplink_courses_change_language_combination_dialog_both_title)
        val message = context.getString(R.string.deeplink_courses_change_language_combination_dialog_both_message)

        showAlert(context, title, message, callback)
    }

    private fun showDisplayDialog(context: Context, callback: () -> Unit) {
        val title = context.getString(R.string.deeplink_courses_change_language_combination_dialog_display_title)
        val message = context.getString(R.string.deeplink_courses_change_language_combination_dialog_display_message)

        showAlert(context, title, message, callback)
    }

    private fun showLearnDialog(context: Context, callback: () -> Unit) {
        val title = context.getString(R.string.deeplink_courses_change_language_combination_dialog_learn_title)
        val message = context.getString(R.string.deeplink_courses_change_language_combination_dialog_learn_message)

        showAlert(context, title, message, callback)
    }

    /**
     * Only the confirm button is given a callback, and cancellable and theme keep their Args
     * defaults of false and 0.
     */
    private fun showAlert(context: Context, title: String, message: String, callback: () -> Unit) {
        val args = DisplayAlertCommand.Args(
                title = title,
                message = message,
                positiveButtonLabel = context.getString(R.string.deeplink_courses_change_language_combination_dialog_confirm_button),
                negativeButtonLabel = context.getString(R.string.deeplink_courses_change_language_combination_dialog_cancel_button),
                positiveButtonCallback = callback
        )
        displayAlertCommand.execute(args)
    }
}
