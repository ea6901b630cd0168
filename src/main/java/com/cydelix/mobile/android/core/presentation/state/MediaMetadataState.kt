package com.cydelix.mobile.android.core.presentation.state

import android.view.View

import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor

/**
 * UI representation of the media meta data for user interface (View).
 */
data class MediaMetadataState(
        val learningText: String = "",
        val referenceText: String = "",
        val playButtonPressed: Boolean = false,
        val image: ImageDescriptor? = null,
        val playerVisibility: Int = View.GONE,
        val loading: Boolean = false
)
