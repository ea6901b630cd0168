package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import android.view.View
import shared.kit.app.android.common.platform.connectivity.util.isNetworkAvailable
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.core.presentation.playall.ReviewPlayEvent
import com.cydelix.mobile.android.core.presentation.playall.ReviewPlayEventType
import io.reactivex.functions.Consumer

/**
 * Maps play-all service events onto the player UI and picks which item tap listener is active.
 */
internal class PlayAllEventConsumer(private val serviceConnection: PlayAllServiceConnection) : Consumer<ReviewPlayEvent> {

    override fun accept(reviewPlayEvent: ReviewPlayEvent) {

        val trainerItem = reviewPlayEvent.trainerItem
        when (reviewPlayEvent.type) {

            ReviewPlayEventType.PLAYING -> {

                // Throws if the field holds null, so it must be set before events arrive.
                val isChecked = serviceConnection.viewModel.playAllButtonCheckedObservableField.get()!!
                // The player is revealed and the button checked only on the first PLAYING event;
                // later items just update content.
                if (!isChecked) {

                    serviceConnection.viewModel.playItemState.get()?.let {

                        serviceConnection.viewModel.playItemState.set(it.copy(playerVisibility = View.VISIBLE))
                    }
                    serviceConnection.viewModel.playAllButtonCheckedObservableField.set(true)
                }
                // Hides the indicator that LOADING showed.
                serviceConnection.viewModel.loadingVisibility.c(View.GONE)
                // PLAYING events must carry a trainer item; a null one throws here.
                serviceConnection.viewModel.player.selectItem(trainerItem!!.id)

                val imageUrl = trainerItem.image?.url ?: ""
                serviceConnection.viewModel.playItemState.get()?.let {

                    // Network availability is read per event, so the descriptor reflects
                    // connectivity when each item starts.
                    val imageDescriptor = ImageDescriptor.create(imageUrl, serviceConnection.viewModel.context.isNetworkAvailable())
                    serviceConnection.viewModel.playItemState.set(
                            it.copy(
                                    learningText = trainerItem.learningText,
                                    referenceText = trainerItem.referenceText,
                                    playButtonPressed = true,
                                    image = imageDescriptor,
                                    loading = false
                            )
                    )
                }

                // Keeps taps routed to the play-all queue while it is active.
                serviceConnection.viewModel.player.setOnItemClickedListener(serviceConnection.viewModel.playAllItemClickListener)
                serviceConnection.viewModel.onPlaybackStarted()
            }
            ReviewPlayEventType.RESUMED -> {

                serviceConnection.viewModel.playItemState.get()?.let {

                    serviceConnection.viewModel.playItemState.set(it.copy(playButtonPressed = true))
                }
                serviceConnection.viewModel.player.setOnItemClickedListener(serviceConnection.viewModel.playAllItemClickListener)
            }
            // Only shows the indicator; the next PLAYING event hides it again.
            ReviewPlayEventType.LOADING -> serviceConnection.viewModel.loadingVisibility.c(View.VISIBLE)
            ReviewPlayEventType.FINISHED -> serviceConnection.viewModel.player.setOnItemClickedListener(serviceConnection.viewModel.playAllItemClickListener)
            ReviewPlayEventType.PLAYER_ERROR -> serviceConnection.viewModel.player.setOnItemClickedListener(serviceConnection.viewModel.playAllItemClickListener)
            // After a download error, taps go back to playing single items. Player errors and
            // FINISHED keep the play-all listener.
            ReviewPlayEventType.DOWNLOAD_ERROR -> serviceConnection.viewModel.player.setOnItemClickedListener(serviceConnection.viewModel.singleItemClickListener)
            // STOPPED resets everything PLAYING set: selection, player visibility, button state
            // and tap listener.
            ReviewPlayEventType.STOPPED -> {

                serviceConnection.viewModel.onPlaybackStopped()
                serviceConnection.viewModel.player.deselectCurrentItem()
                serviceConnection.viewModel.playItemState.get()?.let {
                    serviceConnection.viewModel.playItemState.set(it.copy(playButtonPressed = false, playerVisibility = View.GONE))
                }
                serviceConnection.viewModel.playAllButtonCheckedObservableField.set(false)
                serviceConnection.viewModel.player.setOnItemClickedListener(serviceConnection.viewModel.singleItemClickListener)
            }
        }
    }
}
