/*
 * Declares what the conjugation trainer screen must do for the loader that drives it: build the
 * page and its table rows, move which row is active, show each row's checked input, info and
 * continue button, and play sounds. Rows are addressed by an int index across these calls.
 */
package app.factory

import app.lesson.text.MarkedUpText
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedError
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem

/**
 * The conjugation trainer as LanguageTrainerLoader drives it: one table row per item, answered in
 * order. showHint, logAttempt and submitAnswerDetailed are the BaseTrainer ones.
 */
interface ConjugationView {
    fun setUpPage()

    fun addRow(reference: String, learn: String)

    fun hideLastDivider()

    fun hideSolutions()

    fun setItemVisible(row: Int)

    fun activateRow(row: Int)

    fun deactivateRow(row: Int)

    /**
     * input may be null; errors lists the classified errors found in it.
     */
    fun showInput(
        row: Int,
        match: MarkedUpText,
        correct: Boolean,
        input: String?,
        errors: List<ClassifiedError>,
        expectedInput: String,
        reference: String
    )

    fun scrollToSolution(row: Int)

    fun showInfo(rowNumber: Int, infoText: String)

    fun showContinueButton()

    fun removeContinueButton()

    fun playSound(s: SoundDescriptor)

    fun loadSound(resource: Int)

    fun showHint(trainerItem: TrainerItem)

    fun logAttempt(trainerItem: TrainerItem, inputRecognised: String, notes: String)

    fun submitAnswerDetailed(trainerItem: TrainerItem, learningPhrase: String, typed: String, givenup: Boolean, wrongLetter: String?)
}
