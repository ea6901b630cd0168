/*
 * Turns each event from the play-all service into view model state. The PLAYING case shows the
 * player card and checks the play-all button if they were off, selects the current item and fills
 * the card from it. The STOPPED case undoes all of that. Most event types also choose which click
 * listener the item list uses: the play-all listener while a session runs, and the single-item
 * listener after a stop or a download error. All state is reached through the view model held by
 * the service connection.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import android.view.View
import app.media.image.isNetworkAvailable
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.core.presentation.playall.ReviewPlayEvent
import com.cydelix.mobile.android.core.presentation.playall.ReviewPlayEventType
import io.reactivex.functions.Consumer

internal class PlayAllEventConsumer(private val serviceConnection: PlayAllServiceConnection) : Consumer<ReviewPlayEvent> {

    override fun accept(reviewPlayEvent: ReviewPlayEvent) {

        val trainerItem = reviewPlayEvent.trainerItem
        when (reviewPlayEvent.type) {

            ReviewPlayEventType.PLAYING -> {

                val isChecked = serviceConnection.viewModel.playAllButtonChecked.get()!!
                // Only the first PLAYING event after a stop finds the button unchecked, so the
                // card becomes visible and the button is checked just then.
                if (!isChecked) {

                    serviceConnection.viewModel.playItemState.get()?.let {

                        serviceConnection.viewModel.playItemState.set(it.copy(playerVisibility = View.VISIBLE))
                    }
                    serviceConnection.viewModel.playAllButtonChecked.set(true)
                }
                serviceConnection.viewModel.loadingVisibility.set(View.GONE)
                // A PLAYING event must carry a trainer item; a null one throws here, and the lines
                // below rely on it being non-null.
                serviceConnection.viewModel.player.selectItem(trainerItem!!.id)

                // Items without an image pass an empty URL into the image descriptor.
                val imageUrl = trainerItem.image?.url ?: ""
                serviceConnection.viewModel.playItemState.get()?.let {

                    // The descriptor also records whether the network is reachable at this moment.
                    val imageDescriptor = ImageDescriptor.createSmall(imageUrl, serviceConnection.viewModel.context.isNetworkAvailable())
                    // Copying keeps the other card fields, such as playerVisibility, from the
                    // current state.
                    serviceConnection.viewModel.playItemState.set(
                            it.copy(
                                    learningText = trainerItem.learnLanguageText,
                                    referenceText = trainerItem.displayLanguageText,
                                    playButtonPressed = true,
                                    image = imageDescriptor,
                                    loading = false
                            )
                    )
                }

                // While playback runs, taps on list items go to the play-all listener instead of
                // playing a single sound.
                serviceConnection.viewModel.player.onItemClickedListener = serviceConnection.viewModel.playAllItemClickListener
                // The view model is told last, after the card and the list show the new item.
                serviceConnection.viewModel.onPlaybackStarted()
            }
            // RESUMED only flips the play button; the item and texts stay as the last PLAYING
            // event set them.
            ReviewPlayEventType.RESUMED -> {

                serviceConnection.viewModel.playItemState.get()?.let {

                    serviceConnection.viewModel.playItemState.set(it.copy(playButtonPressed = true))
                }
                serviceConnection.viewModel.player.onItemClickedListener = serviceConnection.viewModel.playAllItemClickListener
            }
            // The indicator shown here is hidden again by PLAYING or LOADED.
            ReviewPlayEventType.LOADING -> serviceConnection.viewModel.loadingVisibility.set(View.VISIBLE)
            // The items are fetched but nothing plays yet, so the indicator is hidden again.
            ReviewPlayEventType.LOADED -> serviceConnection.viewModel.loadingVisibility.set(View.GONE)
            // A pause from the notification shows the play button again.
            ReviewPlayEventType.PAUSED -> serviceConnection.viewModel.playItemState.get()?.let {
                serviceConnection.viewModel.playItemState.set(it.copy(playButtonPressed = false))
            }
            // After the session finishes or the player fails, list taps still go to the play-all
            // listener.
            ReviewPlayEventType.FINISHED -> serviceConnection.viewModel.player.onItemClickedListener = serviceConnection.viewModel.playAllItemClickListener
            ReviewPlayEventType.PLAYER_ERROR -> serviceConnection.viewModel.player.onItemClickedListener = serviceConnection.viewModel.playAllItemClickListener
            // A download error returns list taps to single-item playback.
            ReviewPlayEventType.DOWNLOAD_ERROR -> serviceConnection.viewModel.player.onItemClickedListener = serviceConnection.viewModel.singleItemClickListener
            ReviewPlayEventType.STOPPED -> {

                // The view model is notified first; then the selection is cleared, the card
                // hidden, the button unchecked and single-item clicks restored, reversing PLAYING.
                serviceConnection.viewModel.onPlaybackStopped()
                serviceConnection.viewModel.player.deselectCurrentItem()
                serviceConnection.viewModel.playItemState.get()?.let {
                    serviceConnection.viewModel.playItemState.set(it.copy(playButtonPressed = false, playerVisibility = View.GONE))
                }
                // Unchecking here lets the next PLAYING event show the card again.
                serviceConnection.viewModel.playAllButtonChecked.set(false)
                serviceConnection.viewModel.player.onItemClickedListener = serviceConnection.viewModel.singleItemClickListener
            }
        }
    }
}
