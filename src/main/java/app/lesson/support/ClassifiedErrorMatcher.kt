/*
 * Finds the first classified error that the collator deems equal to an input, and remembers it for
 * errorKey and feedbackType.
 */
package app.lesson.support

import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedError
import java.text.Collator

class ClassifiedErrorMatcher(private val classifiedErrors: List<ClassifiedError>, private val collator: Collator) {
    /**
     * This stays -1 after a failed match, and errorKey indexes with it, so read errorKey only
     * after matchesInput returned true.
     */
    private var matchIndex: Int = -1

    fun matchesInput(input: String): Boolean {
        matchIndex = classifiedErrors.indexOfFirst { matchesError(it, input) }
        return matchIndex > -1
    }

    val errorKey: String
        get() = classifiedErrors[matchIndex].key

    val feedbackType: String
        get() {
            return when {
                // A key such as "close_word" yields "close"; every other key yields "wrong".
                errorKey.startsWith("close") -> "close"
                else -> "wrong"
            }
        }

    private fun matchesError(classifiedError: ClassifiedError, input: String): Boolean {
        return collator.equals(classifiedError.text, input)
    }
}
