/*
 * Function that hands a clicked view to the view model's onHeaderClick; it fits any (View) -> Unit
 * slot, such as FunctionClickListener.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import android.view.View

private class HeaderClickHandler(private val viewModel: LessonListViewModelImpl) : (View) -> Unit {
    override fun invoke(view: View) {
        onViewClicked(view)
    }

    fun onViewClicked(v: View) {
         viewModel.onHeaderClick(v)
    }
}
