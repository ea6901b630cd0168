/*
 * Fragment for the lesson-loading screen. newInstance stores the lesson and continue flag in its
 * arguments. When the binding is created, the fragment reads the lesson back, points the view
 * model at it and registers a LessonLoadingCallback. Its three command fields are lateinit and
 * must be set before the callback or an activity result uses them, or the access throws.
 */
package com.cydelix.mobile.android.core.presentation.lessonloading.screens

import android.content.Intent
import android.os.Bundle
import app.ui.base.host.ActivityHost as CallingContext
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import caltatec.trainer.launch.CaltaTecNavigator as StartCaltaTecCommand
import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayCommand as ResetPlayAllCommand
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand as GoBackCommand
import com.cydelix.mobile.android.core.presentation.binding.FragmentLessonLoadingBinding as LessonLoadingBinding
import com.cydelix.mobile.android.core.presentation.lessonloading.viewmodels.LessonLoadingViewModel
import com.cydelix.mobile.android.it.R

class LoadingLessonScreen : DataBindingBaseFragment<LessonLoadingBinding, LessonLoadingViewModel>(), CallingContext {
    lateinit var startCaltaTecCommand: StartCaltaTecCommand
    lateinit var resetPlayAllCommand: ResetPlayAllCommand
    lateinit var goBackCommand: GoBackCommand

    override val screenName: String = "Lesson Loading"

    override val layoutResource: Int = R.layout.lesson_loading

    override fun getIntent(): Intent? = activity?.intent

    /**
     * Any activity result, whatever its request or result code, closes this screen through
     * goBackCommand.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        goBackCommand.execute()
    }

    override fun onViewDataBindingCreated(binding: LessonLoadingBinding) {
        // Throws unless newInstance created the screen, because both the arguments and the lesson
        // must be present.
        val lesson = arguments!!.getParcelable<Lesson2>(ARG_LESSON)!!
        // With no view model attached, both calls are skipped, so no download listener is
        // registered here.
        viewModel?.forLesson(lesson)
        viewModel?.setOnLessonDownloadFinishedListener(LessonLoadingCallback(this, lesson))
        binding.setViewModel(viewModel)
    }

    companion object {
        private const val ARG_LESSON = "lesson"
        /**
         * Internal so that LessonLoadingCallback reads the flag with the same key.
         */
        internal const val ARG_CONTINUE_LESSON = "continue.lesson"

        fun newInstance(lesson: Lesson2, continueLesson: Boolean): LoadingLessonScreen {
            val loadingLessonScreen = LoadingLessonScreen()
            val args = Bundle()
            args.putParcelable(ARG_LESSON, lesson)
            args.putBoolean(ARG_CONTINUE_LESSON, continueLesson)
            loadingLessonScreen.arguments = args
            return loadingLessonScreen
        }
    }
}
