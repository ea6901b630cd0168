package com.cydelix.mobile.android.core.presentation.course.viewmodels

import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.math.roundToInt

/**
 * Pairs the number of completed lessons with their percentage of all lessons; emits nothing while none is completed.
 */
internal class ProgressPercentageMapper(private val viewModel: CourseListViewModelImpl) : Function<Int, Observable<Pair<Int, Int>>> {
    override fun apply(completedLessons: Int): Observable<Pair<Int, Int>> {
        // Zero completed lessons emits nothing, so the progress indicator is not updated.
        if (completedLessons > 0) {
            val completed = completedLessons * 100f
            val total = viewModel.contentItems.sumBy { it.lessons.size }
            // Example: 3 of 8 lessons gives 300 / 8 = 37.5, rounded to 38.
            val percentage = (completed / total).roundToInt()
            return Observable.just(Pair(completedLessons, percentage))
        } else {
            return Observable.empty()
        }
    }
}
