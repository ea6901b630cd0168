package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.cydelix.mobile.android.it.R

/**
 * Round button that plays a sound; a ring around the speaker icon shows the playback progress
 * (0 to 100). In slowed-down mode the icon is dimmed.
 */
class PlaySoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.play_sound_button, this)
    }

    fun setProgress(progress: Int) {
        findViewById<ProgressBar>(ViewIdResources.play_sound_button_progress_bar).progress = progress
    }

    fun setSlowedDown(slowedDown: Boolean) {
        findViewById<ImageView>(ViewIdResources.ivSound).alpha = if (slowedDown) 0.5f else 1f
    }
}
