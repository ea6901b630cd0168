package com.cydelix.mobile.android.core.presentation.onboarding.viewmodels

import android.view.View
import app.ui.base.ToolbarTarget

/**
 * Exposes the click handlers for the screen's later and settings buttons, on top of the inherited
 * toolbar contract.
 */
interface AutomaticDownloadExplanationViewModel : ToolbarTarget {
    val laterClickListener: View.OnClickListener
    val settingsClickListener: View.OnClickListener
}
