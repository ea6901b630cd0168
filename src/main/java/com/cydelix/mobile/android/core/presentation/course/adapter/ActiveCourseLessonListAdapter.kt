/*
 * Shows lesson list items as lesson cards through the data binding base adapter, which is built
 * with variable id 21 and the active course lesson item layout. On top of that base, it wires each
 * bound card's download icon to a replaceable callback that gets the tapped row's position and
 * item.
 */
package com.cydelix.mobile.android.core.presentation.course.adapter

import com.cydelix.mobile.android.core.presentation.binding.LessonCardBinding
import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel
import com.cydelix.mobile.android.core.presentation.databinding.DatabindingRecyclerViewAdapter
import com.cydelix.mobile.android.core.presentation.databinding.DatabindingViewHolder
import com.cydelix.mobile.android.core.presentation.databinding.SingleVariableBindingProvider
import com.cydelix.mobile.android.it.R

internal class ActiveCourseLessonListAdapter :
    DatabindingRecyclerViewAdapter<ActiveCourseLessonListItemModel, LessonCardBinding>(
        SingleVariableBindingProvider(
            variableId = 21,
            layoutRes = R.layout.course_list_active_course_lesson_list_item
        )
    ) {

    /**
     * Defaults to a no-op, so taps before a listener is assigned do nothing.
     */
    var onDownloadIconClicked: (position: Int, lesson: ActiveCourseLessonListItemModel) -> Unit = { _, _ -> }

    override fun onViewHolderBound(holder: DatabindingViewHolder<LessonCardBinding>) {
        holder.binding.lessonCard.setOnDownloadIconClickListener {
            // The position is read when the tap happens, not when the card is bound, so it stays
            // right after rows move; a detached or removed holder reports -1, which the check
            // below skips.
            val position = holder.adapterPosition
            if (position >= 0) onDownloadIconClicked(position, getItem(position))
        }
    }
}
