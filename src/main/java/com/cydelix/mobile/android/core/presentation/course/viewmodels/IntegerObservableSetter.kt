/*
 * Writes each received integer into the view model's progress value.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

internal class IntegerObservableSetter(private val viewModel: CourseListViewModelImpl) : (Int) -> Unit {
    override fun invoke(integer: Int) {
        viewModel.progressValue.set(integer)
    }
}
