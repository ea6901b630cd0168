/*
 * Routes taps on a lesson's download icon to navigation, to starting a download or to cancelling
 * one. The download and cancel chains run on the io scheduler, and subscribe() is called with no
 * handlers, so their results and progress are dropped.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.presentation.base.injection.DisplayArgs
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayMode
import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel
import com.cydelix.mobile.android.core.presentation.homescreen.download.DownloadState
import io.reactivex.schedulers.Schedulers

/**
 * Handles taps on a lesson's download icon:
 * 1) A locked lesson navigates to the full screen display.
 * 2) A not downloaded or failed lesson starts its download.
 * 3) A downloading lesson cancels its download.
 * Other states are ignored.
 */
internal class LessonDownloadClickHandler(val viewModel: CourseListViewModelImpl) {
    fun onLessonDownloadClicked(
        index: Int,
        activeCourseLessonListItemModel: ActiveCourseLessonListItemModel
    ) {
        // isLocked is checked first, so a locked lesson navigates to the full screen display even
        // when its icon state is NOT_DOWNLOADED or DOWNLOADING.
        when {
            activeCourseLessonListItemModel.isLocked -> viewModel.navigator()
                .accept(DisplayArgs(DisplayMode.FULL_SCREEN))
            // ERROR is grouped with NOT_DOWNLOADED, so tapping a failed lesson starts its download
            // again.
            activeCourseLessonListItemModel.downloadIconState == DownloadState.NOT_DOWNLOADED ||
                activeCourseLessonListItemModel.downloadIconState == DownloadState.ERROR -> {
                viewModel.courseAndLesson(activeCourseLessonListItemModel)
                    .flatMapMaybe(DownloadLessonMapper(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe()
            }
            activeCourseLessonListItemModel.downloadIconState == DownloadState.DOWNLOADING -> {
                viewModel.courseAndLesson(activeCourseLessonListItemModel)
                    .flatMapCompletable(CancelDownloadMapper(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe()
            }
        }
    }
}
