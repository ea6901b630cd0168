/*
 * Passes each indexed row update to the view model's rowAdapter through applyRowUpdate with the
 * index unchanged, so any shift must happen upstream.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

private class RowStateSubscriber(private val viewModel: LessonListViewModelImpl) : (IndexedValue<RowUpdate>) -> Unit {
    override fun invoke(update: IndexedValue<RowUpdate>) {
        onRowUpdate(update)
    }

    fun onRowUpdate(it: IndexedValue<RowUpdate>) {
        viewModel.rowAdapter.applyRowUpdate(it.index, it.value)
    }
}
