package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import androidx.appcompat.app.AlertDialog
import com.cydelix.mobile.android.it.R
import io.reactivex.functions.Consumer

/**
 * Shows an alert dialog when a sound fails to play. The dialog is built on viewModel.context, and
 * its single positive button does nothing beyond closing it. The throwable itself is ignored.
 */
internal class PlaySoundErrorDialogHandler(private val viewModel: ReviewManagerViewModelImpl) : Consumer<Throwable> {

    override fun accept(t: Throwable?) {

        // Dialog telling the user that the sound could not be played
        with(AlertDialog.Builder(viewModel.context)) {

            setTitle(R.string.failed_to_play_sound_dialog_title)
            setMessage(R.string.failed_to_play_sound_dialog_message)
            setPositiveButton(R.string.failed_to_play_sound_dialog_positive_button, EmptyDialogClickListener)
            show()
        }
    }
}
