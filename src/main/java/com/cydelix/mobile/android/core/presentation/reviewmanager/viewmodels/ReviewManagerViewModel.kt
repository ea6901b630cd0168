package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.cydelix.mobile.android.core.presentation.state.ReviewManagerOverviewState
import com.cydelix.mobile.android.core.presentation.state.MediaMetadataState
import com.cydelix.mobile.android.core.presentation.state.ReviewSessionDownloadState
import com.cydelix.mobile.android.core.presentation.reviewmanager.adapters.ReviewManagerRecyclerViewAdapterImpl
import com.google.android.material.appbar.AppBarLayout
import app.ui.base.ToolbarTarget

interface ReviewManagerViewModel : ToolbarTarget {

    /**
     * Observable boolean representing the loading state of the screen
     **/
    val loading: ObservableBoolean

    /**
     * Observable visibility of the loading indicator of the review item player ui
     **/
    val loadingVisibility: ObservableInt

    /**
     * Observable state of the review item player ui
     **/
    val playItemState: ObservableField<MediaMetadataState>

    /**
     * Observable state of the screen
     **/
    val statisticsState: ObservableField<ReviewManagerOverviewState>

    /**
     * Observable boolean for the button toggling between play and stop
     **/
    val playAllButtonChecked: ObservableBoolean

    /**
     * Observable visibility of the play all button
     **/
    val playAllVisibility: ObservableInt

    /**
     * Updates appBarExpanded as the app bar scrolls.
     */
    val appBarOffsetListener: AppBarLayout.OnOffsetChangedListener
    /**
     * True only when the app bar is scrolled by its full range.
     */
    val appBarExpanded : ObservableBoolean
    /**
     * Label and status for the offline download button, rebuilt after each statistics result.
     */
    val downloadButtonState: ObservableField<ReviewSessionDownloadState>

    fun onPlayAllClicked()

    fun onScreenResumed()

    fun onScreenPaused()

    fun onScreenStopped()

    fun onScreenDestroyed()

    /**
     * Except onScreenResumed and onScreenStopped, these members take the clicks that
     * ReviewManagerBinding sends them.
     */
    fun onStart()

    fun onStop()

    /**
     * The recycler view adapter
     */
    val player: ReviewManagerRecyclerViewAdapterImpl
}
