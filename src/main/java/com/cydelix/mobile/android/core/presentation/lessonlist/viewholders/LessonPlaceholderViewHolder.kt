/*
 * A list row that shows only its layout: it takes a header view model but reads nothing from it,
 * and it ignores both click listeners, so the row does not respond to taps.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewholders

import android.view.View
import com.cydelix.mobile.android.core.presentation.recyclerview.recycling.LessonListView
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.LessonListHeaderViewModel
import kotlinx.android.extensions.LayoutContainer

class LessonPlaceholderViewHolder(itemView: View)
    : LessonListView.LessonListViewHolder<LessonListHeaderViewModel>(itemView), LayoutContainer {

    override val containerView: View
        get() = itemView

    override fun bindItem(viewModel: LessonListHeaderViewModel): LessonPlaceholderViewHolder {
        // Returns a new holder that wraps the same itemView, not this instance.
        return LessonPlaceholderViewHolder(itemView)
    }

    override fun setPrimaryClickListener(listener: View.OnClickListener?) {
        // no-op
    }

    override fun setSecondaryClickListener(listener: View.OnClickListener?) {
        // no-op
    }
}
