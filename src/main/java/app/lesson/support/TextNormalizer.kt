/*
 * Canonicalizes typed answers: it trims, collapses whitespace runs to one space, composes to NFC
 * and maps backtick and curly apostrophes to a straight one.
 */
package app.lesson.support

import java.text.Normalizer

class TextNormalizer {
    private val whitespacePattern = "\\s+".toRegex()
    private val apostrophePattern = "[`‘’]".toRegex()

    fun normalize(input: String): String {
        val trimmed = input.trim()
        // For example, "  it’s   ok " ends as "it's ok".
        val collapsedWhitespace = whitespacePattern.replace(trimmed, " ")
        val normalized2 = Normalizer.normalize(collapsedWhitespace, Normalizer.Form.NFC)
        return apostrophePattern.replace(normalized2, "'")
    }
}
