/*
 * Smooth scroller that lands the target row flush with the top edge, taking scroll direction from
 * the attached LinearLayoutManager.
 */
package com.cydelix.mobile.android.core.presentation.view

import android.content.Context
import android.graphics.PointF

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class PositionSmoothScroller internal constructor(
    private val recyclerView: RecyclerView,
    context: Context
) : LinearSmoothScroller(context) {
    /**
     * Aligns the target's top with the list's top, even when scrolling upward.
     */
    override fun getVerticalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }

    override fun computeScrollVectorForPosition(
        targetPosition: Int
    ): PointF? {
        return (layoutManager as LinearLayoutManager).computeScrollVectorForPosition(targetPosition)
    }
}
