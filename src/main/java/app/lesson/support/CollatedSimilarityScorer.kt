/*
 * Scores how close an answer is to its target and turns that score into a "correct", "close" or
 * "wrong" label. compare runs an edit distance in which a substitution costs the size of the
 * collator's comparison result, and grade reads that distance with a per-language threshold.
 */
package app.lesson.support

import java.text.Collator
import kotlin.math.abs

class CollatedSimilarityScorer(private val collator: Collator, private val strict: Boolean) {

    private val levenshteinDistance = LevenshteinDistance()

    /**
     * Characters the collator ranks as equal cost nothing to substitute, so differences the
     * collator ignores do not add to the score.
     */
    fun compare(input: String, target: String): Double {
        return levenshteinDistance.editDistance(input, target) { left, right ->
            absoluteCost(collator.compare(left.toString(), right.toString()))
        }
    }

    fun grade(result: Double, learningLangAlpha2: String): String =
        when {
            result == 0.0 -> GRADE_CORRECT
            // For example, lenient English gives 1.0 "close" and 2.0 "wrong". When strict, or for
            // any other language, the threshold is 0.0, so any nonzero distance is "wrong".
            result <= languagePenalty(learningLangAlpha2) -> GRADE_CLOSE
            else -> GRADE_WRONG
        }

    private fun absoluteCost(cost: Int): Double = abs(cost).toDouble()

    // Highest distance still graded as "close"; only lenient English comparisons allow any.
    private fun languagePenalty(language: String): Double {
        if (strict) return 0.0
        return when (language) {
            "en" -> 1.2
            else -> 0.0
        }
    }

    companion object {
        private const val GRADE_CORRECT = "correct"
        private const val GRADE_CLOSE = "close"
        private const val GRADE_WRONG = "wrong"
    }
}
