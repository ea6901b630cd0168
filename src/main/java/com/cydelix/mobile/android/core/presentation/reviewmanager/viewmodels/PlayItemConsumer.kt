/*
 * Plays one list item's sound when it is tapped. The item's second component is used as the sound
 * URL, and a null one throws. When the sound completes, the list selection is cleared. The first
 * component, if not null, goes to the playback tracker.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import android.media.MediaPlayer
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import com.cydelix.mobile.android.core.presentation.lessonsupport.ItemListener
import com.cydelix.mobile.android.core.presentation.reviewmanager.models.ReviewManagerListItemModel as ReviewManagerHeaderItem

internal class PlayItemConsumer(private val viewModel: ReviewManagerViewModelImpl) : ItemListener<ReviewManagerHeaderItem> {

    override fun onItemSelected(item: ReviewManagerHeaderItem, position: Int) {

        val (index, url) = item
        viewModel.soundPlayer.play(SoundDescriptor(url!!))
        viewModel.soundPlayer.setCompletionListener(MediaPlayer.OnCompletionListener { viewModel.player.deselectCurrentItem() })
        index?.apply { viewModel.playbackTracker.trackSoundPlayed(this) }
    }
}
