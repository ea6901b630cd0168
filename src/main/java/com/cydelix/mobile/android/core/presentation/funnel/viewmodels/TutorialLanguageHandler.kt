/*
 * Once a language combination loads, builds a progress calculator over the tutorial's pages, with
 * a flag set by the learned language code. It then acts on the mode fixed at construction, using
 * the stored course, lesson, unit, page and session values.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.domain.entities.Tutorial
import com.cydelix.mobile.android.core.caltatec.trainer.LessonProgressCalculator

class TutorialLanguageHandler(
    private val viewModel: FunnelQuestionnaireViewModelImpl,
    private val tutorial: Tutorial,
    private val mode: Int,
    private val courseId: String,
    private val lessonIndex: Int,
    private val unitIndex: Int,
    private val pageIndex: Int,
    private val sessionId: Int
) {
    fun onLanguageCombinationLoaded(combination: ApiLanguageCombination) {
        val language = combination.learnLanguageAlpha3
        val pages = tutorial.tutorialPages
        // The flag is true only when the code equals "RUS" exactly, case included.
        val calculator = LessonProgressCalculator(pages, "RUS" == language)
        // Mode 0 tracks the result using the calculator's total count. Mode -1 finishes the
        // questionnaire. Any other mode does nothing.
        when (mode) {
            // The calculator's totalCount and a constant 1 follow the five stored position values.
            0 -> viewModel.funnelEvents.trackFunnelResult(
                courseId,
                lessonIndex,
                unitIndex,
                pageIndex,
                sessionId,
                calculator.totalCount,
                1
            )

            -1 -> viewModel.onContinueClicked()
        }
    }
}
