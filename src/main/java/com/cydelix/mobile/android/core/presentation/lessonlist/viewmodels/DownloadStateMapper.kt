/*
 * Maps a lesson's is-downloading flag to a DownloadState: an active download goes straight to
 * DOWNLOADING, and otherwise the lesson's status stream decides.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Single

class DownloadStateMapper(
    private val viewModel: LessonListViewModelImpl,
    private val lesson: Course
) : io.reactivex.functions.Function<Boolean, Single<DownloadState>> {

    /**
     * Without a running download, all checks every status against DownloadFinishedFilter and
     * yields one Boolean for AllDownloadedMapper.
     */
    override fun apply(isDownloading: Boolean): Single<DownloadState> =
        if (isDownloading) Single.just(DownloadState.DOWNLOADING) else
            viewModel.downloadStatusUseCase.observeStatus(lesson)
                .all(DownloadFinishedFilter)
                .map(AllDownloadedMapper)
}
