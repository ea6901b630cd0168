package com.cydelix.mobile.android.core.presentation.reviewmanager.binding

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding adapters of the review manager screen.
 */
object ReviewManagerBindingAdapters {

    /**
     * Shows the view for true; false removes it from the layout.
     */
    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("smoothScrollToPosition")
    fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }
}
