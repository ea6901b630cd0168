package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.base.ToolbarTarget
import com.cydelix.mobile.android.core.appbase.navigation.CallingContext
import ui.observable.ItemChangeListener

interface FunnelQuestionnaireViewModel : ToolbarTarget {

    /**
     * Receives option taps. Its meaning depends on currentStep.
     */
    val optionClickListener: ItemChangeListener<View>

    val headline: ObservableField<String>

    /**
     * Expected range is 0 to 4. Other values are ignored by the click handler.
     */
    val currentStep: ObservableInt

    val progress: ObservableInt

    val questionState: ObservableInt

    val errorMessage: ObservableField<String?>

    fun refresh()

    fun skipStep()

    fun onActivityResultReceived(resultCode: Int, data: Intent)

    /**
     * Pass null to detach the host.
     */
    fun attachHost(host: CallingContext?)

    /**
     * Its result is used as the back-press result.
     */
    fun canGoBack(): Boolean

    fun setRestoredFromState(restoredFromState: Boolean)
}
