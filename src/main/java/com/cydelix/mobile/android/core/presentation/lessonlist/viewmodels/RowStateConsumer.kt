/*
 * Applies each indexed row update to the view model's lessonListAdapter through updateItem, using
 * the index unchanged as the row position.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

internal class RowStateConsumer(private val viewModel: LessonListViewModelImpl) : (IndexedValue<RowUpdate>) -> Unit {
    override fun invoke(update: IndexedValue<RowUpdate>) {
        onRowUpdate(update)
    }

      fun onRowUpdate( it: IndexedValue<RowUpdate>) {
        viewModel.lessonListAdapter.updateItem(it.index, it.value)
    }
}
