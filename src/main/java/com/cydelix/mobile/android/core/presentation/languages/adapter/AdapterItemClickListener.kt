/*
 * Row click listener that stores its position as the adapter's selection, redraws all rows, then
 * reports the row view and position to the optional listener.
 */
package com.cydelix.mobile.android.core.presentation.languages.adapter

import android.view.View

internal class AdapterItemClickListener(
    private val adapter: LanguageSelectionAdapter,
    val position: Int,
    val holder: LanguageSelectionAdapter.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        val itemView = holder.itemView
        adapter.onItemClickListener?.onItemChanged(itemView, position)
    }
}
