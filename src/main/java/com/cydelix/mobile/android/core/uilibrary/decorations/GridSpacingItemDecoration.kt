package com.cydelix.mobile.android.core.uilibrary.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels between the rows of a grid with [columns] columns; none above the first
 * row.
 */
class GridSpacingItemDecoration(private val spacing: Int, private val columns: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position >= columns) spacing else 0
    }
}
