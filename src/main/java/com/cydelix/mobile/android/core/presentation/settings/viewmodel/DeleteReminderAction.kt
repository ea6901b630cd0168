/*
 * Deletes the reminder being edited when one is set and does nothing otherwise. The call runs on
 * the io scheduler, and its result comes back on the main thread. The subscription joins the view
 * model's disposables, so clearing them cancels it.
 */
package com.cydelix.mobile.android.core.presentation.settings.viewmodel

import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

internal class DeleteReminderAction(private val viewModel: AddEditReminderViewModelImpl) : () -> Unit {
    override fun invoke() {
        // Read once, so the same reminder is deleted, reported and logged even if editingReminder
        // changes in the meantime.
        val reminder = viewModel.editingReminder

        if (reminder != null) {
            // On success, the deleted event fires before navigating back. On error, the error goes
            // to Timber.e and the screen stays open.
            viewModel.deleteLearningReminderUseCase.scheduleReminder(reminder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        Timber.e(it, "Failed to delete $reminder")
                    },
                    onComplete = {
                        viewModel.reminderEvents.reminderDeleted(reminder)

                        viewModel.goBackCommand.execute()
                    }
                ).addTo(viewModel.disposables)
        }
    }
}
