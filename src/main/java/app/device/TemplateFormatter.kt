/*
 * Replaces brace placeholders in a template with language names taken from string resources. Each
 * placeholder is matched against the langvarN resources. The matching N, together with the next
 * supplied language code, selects the resource langvarN_code that replaces the placeholder.
 * formatString loads a resource and runs it through formatTemplate.
 */
package app.device

import android.content.Context
import java.util.Locale
import java.util.regex.Pattern

object TemplateFormatter {

    private val placeholderPattern: Pattern = Pattern.compile("\\{[^\\}]*\\}")
    private fun getLanguageResId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "string", context.packageName)

    private fun getLanguageName(context: Context, index: Int, language: String): String =
        context.getString(getLanguageResId(context, "langvar${index}_${normalizeLanguageCode(language)}"))

    /**
     * Codes are lowercased, and "qae" maps to "eng", so "QAE" and "eng" both read langvarN_eng.
     */
    private fun normalizeLanguageCode(language: String): String {
        val code = language.lowercase(Locale.ENGLISH)
            .takeIf { it != "qae" }
        return code ?: "eng"
    }

    @JvmStatic
    fun formatTemplate(context: Context, template: String, vararg languages: String): String {
        val p = placeholderPattern.matcher(template) ?: return template
        var index = 0
        var string = template
        // Stops when placeholders run out or every supplied language has been used. Placeholders
        // that match no langvar entry do not consume a language.
        while (p.find() && index < languages.size) {
            val matchedPlaceholder = p.group()
            val languageIndex = findLanguageIndex(matchedPlaceholder, context)
            if (languageIndex.isIndexValid()) {
                val languageName = getLanguageName(context, languageIndex, languages[index])
                // The matcher still scans the original template. replace swaps every copy of the
                // placeholder, so a repeated placeholder still consumes the next language when the
                // matcher reaches its second copy.
                string = string.replace(matchedPlaceholder, languageName, false)
                index++
            }
        }
        return string
    }

    @JvmStatic
    fun formatString(context: Context, stringResId: Int, vararg replacements: String): String = context
        .getString(stringResId)
        .let { formatTemplate(context, it, *replacements) }

    /**
     * Checks langvar0, langvar1, … while the resource exists. It returns the first index whose
     * text equals the placeholder, or -1 if none does.
     */
    private fun findLanguageIndex(substring: String, context: Context) = (0 until Int.MAX_VALUE)
        .asSequence()
        .takeWhile { getLanguageResId(context, "langvar$it").isResourceValid() }
        .indexOfFirst { context.getString(getLanguageResId(context, "langvar$it")) == substring }

    /**
     * getIdentifier returns 0 when no resource has that name.
     */
    private fun Int.isResourceValid(): Boolean = this != 0

    private fun Int.isIndexValid(): Boolean = this >= 0
}
