/*
 * Contract between the review type selection screen and its view model: the view binds the two
 * observable flags and the error field, forwards the three selection clicks and toolbar items, and
 * injects statistics and a lesson-ready listener, either of which may be null.
 */
package com.cydelix.mobile.android.core.presentation.contentselection.viewmodels

import android.view.MenuItem
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.base.ToolbarTarget
import com.cydelix.mobile.android.core.data.entities.ApiStatistics
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper as UiError
import com.cydelix.mobile.android.core.presentation.homescreen.LessonLaunchListener as OnLessonReadyCallbacks

interface ReviewContentTypeSelectionViewModel : ToolbarTarget {
  val showSpokenReviewCard: ObservableBoolean
  val showProgress: ObservableBoolean
  val uiError: ObservableField<UiError>
  fun onFlashcardsSelected()
  fun onWritingExercisesSelected()
  fun onSpeakingSelected()
  fun onOptionsItemSelected(menuItem: MenuItem): Boolean
  fun setStatistics(statistics: ApiStatistics?)
  fun setOnLessonReadyCallbacks(onLessonReadyCallbacks: OnLessonReadyCallbacks?)
}
