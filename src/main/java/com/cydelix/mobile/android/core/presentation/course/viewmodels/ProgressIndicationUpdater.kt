/*
 * Shows the progress indicator for a pair of completed lessons and percentage, and fills the
 * count, lessons and percentage texts from resources.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import android.view.View
import com.cydelix.mobile.android.it.R

/**
 * Updates the course list progress indicator part of the [CourseListViewModelImpl].
 */
internal class ProgressIndicationUpdater(private val viewModel: CourseListViewModelImpl) : (Pair<Int, Int>) -> Unit {
    override fun invoke(progress: Pair<Int, Int>) {
        with(viewModel) {
            progressIndicationHeight.set(R.dimen.toolbar_height_progress_indication)

            progressIndicatorVisibility.set(View.VISIBLE)

            completedCountText.set(progress.first.toString())
            // Quantity strings choose their plural form from the number, so 1 and 3 completed
            // lessons can use different wording.
            progressIndicationLessonsText.set(resourceProvider.getQuantityString(
                    R.plurals.course_list_progress_indication_lessons_completed,
                    progress.first))

            // The percentage goes in as text, so 25 becomes "25", while the plural text below uses
            // the raw number.
            progressPercentageText.set(resourceProvider.getString(R.string.course_list_progress_indication_percentage,
                    progress.second.toString()))
            progressPercentagePluralText.set(resourceProvider.getQuantityString(
                    R.plurals.course_list_progress_indication_percentage_text,
                    progress.second))
        }
    }
}
