/*
 * Clamps each incoming level into the range 0 to 1 and stores it in the view model's observable
 * volume.
 */
package com.cydelix.mobile.android.core.presentation.settings.viewmodel

import kotlin.math.max
import kotlin.math.min

internal class MicrophoneVolumeListener(
    private val viewModel: MicrophoneSettingsViewModelImpl
) : (Float) -> Unit {

    override fun invoke(input: Float) {
        // Example: 1.4 is stored as 1, and -0.2 as 0.
        viewModel.volume.set(
            max(
                0f,
                min(
                    input,
                    1f
                )
            )
        )
    }
}
