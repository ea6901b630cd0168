/*
 * Computes an edit distance in which deletions and insertions cost 1 and the caller prices each
 * substitution. A second method divides a distance by the longer string's length.
 */
package app.lesson.support

import kotlin.math.max
import kotlin.math.min

class LevenshteinDistance {
    // Two-row Levenshtein distance with a caller-supplied substitution cost.
    fun editDistance(s: String, t: String, costForSubstitution: (Char, Char) -> Double): Double {
        if (s == t) return 0.0
        // Empty inputs return the other string's length without calling the cost function, for
        // example "" against "abc" gives 3.0.
        if (s.isEmpty()) return t.length.toDouble()
        if (t.isEmpty()) return s.length.toDouble()

        val previousRow = DoubleArray(t.length + 1)
        val currentRow = DoubleArray(t.length + 1)
        // The first row is the cost of building each prefix of t from nothing: 0, 1, 2 and so on.
        previousRow.indices.forEach { index -> previousRow[index] = index.toDouble() }
        val deletionCost = 1.0
        val insertionCost = 1.0

        s.forEachIndexed { left, needleChar ->
            currentRow[0] = (left + 1).toDouble()
            t.forEachIndexed { right, haystackChar ->
                val substitution = costForSubstitution(needleChar, haystackChar)
                // Each cell keeps the cheapest of the step from the left, from above, or
                // diagonally plus the substitution cost. With unit costs, "cat" against "cut" ends
                // at 1.0.
                currentRow[right + 1] = min(
                    min(currentRow[right] + deletionCost, previousRow[right + 1] + insertionCost),
                    previousRow[right] + substitution,
                )
            }
            // Copying lets the next character read this row; after the last one, previousRow holds
            // the final distance.
            currentRow.copyInto(previousRow)
        }
        return previousRow[t.length]
    }

    fun normalizedDistance(distance: Double, a: String, b: String): Double {
        // For example, 2.0 for lengths 4 and 5 gives 0.4. Two empty strings give 0.0/0, which is
        // NaN.
        return distance / max(a.length, b.length)
    }
}
