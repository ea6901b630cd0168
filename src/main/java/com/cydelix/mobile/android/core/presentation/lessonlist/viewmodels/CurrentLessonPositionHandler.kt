/*
 * Takes the pair from CurrentLessonIndexMapper. For a non-negative index it stores the adapter
 * position (index 2 gives 3, past the header row), and it first marks that row active if the flag
 * is true.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

internal class CurrentLessonPositionHandler(private val viewModel: LessonListViewModelImpl) :
    (Pair<Int, Boolean>) -> Unit {
    override fun invoke(currentLessonInfo: Pair<Int, Boolean>) {
        val (currentLessonIndex, currentLessonDownloaded) = currentLessonInfo
        if (currentLessonIndex > -1) {
            if (currentLessonDownloaded) {
                viewModel.lessonListAdapter.updateItem(currentLessonIndex + 1, true.activeUpdater())
            }
            viewModel.currentLessonPosition
                .set(currentLessonIndex + 1)
        }
    }
}
