/*
 * Contract for a lesson-loading screen: loading and error visibilities plus error text for data
 * binding, retry and image click handlers, and a download-finished callback.
 */
package com.cydelix.mobile.android.core.presentation.lessonloading.viewmodels

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.base.ToolbarTarget
import com.cydelix.mobile.android.core.data.entities.UserAlphabet as Alphabet
import com.cydelix.mobile.android.core.domain.entities.Lesson2 as Lesson
import com.cydelix.mobile.android.core.domain.entities.Tutorial

interface LessonLoadingViewModel: ToolbarTarget {

    val loadingVisibility: ObservableInt
    fun onRetryClick()
    fun onImageClick()
    fun forLesson(lesson: Lesson)
    /**
     * Null is accepted; the implementation then falls back to a no-op callback.
     */
    fun setOnLessonDownloadFinishedListener(listener: ((Tutorial, Alphabet) -> Unit)?)
    val errorMessage: ObservableField<String>
    val errorVisibility: ObservableInt
}
