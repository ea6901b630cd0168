/*
 * Shows the review content type selection, takes review statistics through its arguments, and
 * starts a review lesson once its view model reports one is ready. newInstance stores the
 * statistics in the arguments bundle. onViewDataBindingCreated then passes them, together with
 * this fragment as the lesson callback, to the view model and binds the view model to the layout.
 * When startLesson is called, the fragment builds CaltaTec arguments for a REVIEW session, cancels
 * the warm-up job and hands the arguments to the navigator. The screen closes itself through
 * goBackCommand when the tutorial has no pages, or when a started activity returns RESULT_OK with
 * the matching request code.
 */
package com.cydelix.mobile.android.core.presentation.contentselection.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.ui.base.host.ActivityHost as CallingContext
import app.inject.factories.WarmupReviewSessionsJob
import app.di.factory.reminder.SessionType
import com.cydelix.mobile.android.core.data.entities.UserAlphabet as Alphabet
import com.cydelix.mobile.android.core.data.entities.ApiStatistics
import com.cydelix.mobile.android.core.data.entities.ActivityType as InteractionTypeId
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType
import com.cydelix.mobile.android.core.domain.entities.Tutorial
import caltatec.trainer.launch.CaltaTecArgs
import caltatec.trainer.launch.CaltaTecNavigator as StartCaltaTecCommand
import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand as GoBackCommand
import com.cydelix.mobile.android.core.presentation.contentselection.viewmodels.ReviewContentTypeSelectionViewModel
import com.cydelix.mobile.android.core.presentation.binding.ContentSelectionBinding as ReviewContentTypeSelectionBinding
import com.cydelix.mobile.android.core.presentation.homescreen.LessonLaunchListener as OnLessonReadyCallbacks
import com.cydelix.mobile.android.it.R
import javax.inject.Inject

class ReviewContentTypeSelectionScreen : DataBindingBaseFragment<ReviewContentTypeSelectionBinding, ReviewContentTypeSelectionViewModel>(), OnLessonReadyCallbacks,
    CallingContext {

    @Inject
    internal lateinit var startCaltaTecCommand: StartCaltaTecCommand

    @Inject
    internal lateinit var goBackCommand: GoBackCommand

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class always sees the result first; any result code or request code other than
        // the pair checked below is ignored here.
        super.onActivityResult(requestCode, resultCode, data)
        // Leave the screen once the started activity finished successfully
        if(resultCode == Activity.RESULT_OK &&
                requestCode == 64206) {
            goBackCommand.execute()
        }
    }

    /**
     * Implements the host interface without supplying an intent.
     */
    override fun getIntent(): Intent? = null

    override val screenName: String = "ReviewContentTypeSelectionScreen"
    override val layoutResource: Int = R.layout.review_content_type_selection
    override val toolbarId: Int = R.id.review_content_type_selection_toolbar
    /**
     * Resolved on each read, so it throws if the fragment is not attached to a context.
     */
    override val toolbarTitle: String
        get() = context!!.getString(R.string.review_content_type_selection_toolbar_title)
    override val isUpButtonSupported: Boolean = true

    /**
     * Menu items, including the up button, go to the view model; with no view model the event is
     * reported as unhandled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = viewModel?.onOptionsItemSelected(item) ?: false

    override fun onViewDataBindingCreated(binding: ReviewContentTypeSelectionBinding) {
        viewModel!!.apply {
            // Reads the statistics stored by newInstance; this is null if the fragment was created
            // without them.
            setStatistics(arguments?.getParcelable(STATISTICS_EXTRA))
            setOnLessonReadyCallbacks(this@ReviewContentTypeSelectionScreen)
        }
        binding.apply {
            setViewModel(this@ReviewContentTypeSelectionScreen.viewModel)
        }
    }

    override fun startLesson(tutorial: Tutorial,
                               courseId: String?,
                               lessonIncludeId: String?,
                               lessonId: String?,
                               lessonTitle: String?,
                               alphabet: Alphabet,
                               hasSpeechRecognitionTrainer: Boolean,
                               continueLesson: Boolean,
                               lessonNotCompletedYet: Boolean) {
        // inferInteractionTypeFromTutorial reads page 0, so an empty tutorial leaves the screen
        // before any arguments are built.
        if (tutorial.tutorialPages.isEmpty()) {
            goBackCommand.execute()
            return
        }
        val caltaTecArgs = CaltaTecArgs.builder().apply {
            setTutorial(tutorial)
            setActivityHost(this@ReviewContentTypeSelectionScreen)
            setSessionType(SessionType.REVIEW)
            setAlphabet(alphabet)
            setLessonId(lessonId)
            setLessonIncludeId(lessonIncludeId)
            setContinueLesson(continueLesson)
            setActivityType(inferInteractionTypeFromTutorial(tutorial))
            // Requires the statistics argument set by newInstance; without it the non-null
            // assertion throws.
            setStatistics(arguments?.getParcelable<ApiStatistics>(STATISTICS_EXTRA)!!)
        }.build()
        // The warm-up of the next review session stops before the lesson player is launched.
        WarmupReviewSessionsJob.cancelJob()
        startCaltaTecCommand.accept(caltaTecArgs)
    }

    // The trainer of the first tutorial page decides the interaction type
    private fun inferInteractionTypeFromTutorial(tutorial: Tutorial): InteractionTypeId = tutorial.tutorialPages[0].let { tutorialPage ->
        when (tutorialPage.trainerType) {
            // For example, a first page with FLASHCARDS yields FLASHCARD, while any trainer other
            // than the two listed yields WRITE.
            TrainerType.SPOKENREVIEW -> InteractionTypeId.SPEAK
            TrainerType.FLASHCARDS -> InteractionTypeId.FLASHCARD
            else -> InteractionTypeId.WRITE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Key shared by the factory below and by both readers of the statistics argument.
         */
        private const val STATISTICS_EXTRA = "review.statistics"
        /**
         * Fills the arguments bundle that onViewDataBindingCreated and startLesson read under
         * STATISTICS_EXTRA.
         */
        @JvmStatic
        fun newInstance(statistics: ApiStatistics): ReviewContentTypeSelectionScreen = ReviewContentTypeSelectionScreen().apply {
            arguments = Bundle().apply {
                putParcelable(STATISTICS_EXTRA, statistics)
            }
        }
    }
}
