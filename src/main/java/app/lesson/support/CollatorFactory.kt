/*
 * Builds the Collator used to compare answers in a learning language. With useLocaleCollator set,
 * the JDK collator for that language is used at TERTIARY strength, or at SECONDARY when strict is
 * set. Otherwise a rule-based collator from the tables below is used at PRIMARY strength, and
 * strict has no effect. Unknown codes and rule parse failures fall back to the locale collator.
 */
package app.lesson.support

import timber.log.Timber
import java.text.Collator
import java.text.ParseException
import java.text.RuleBasedCollator
import java.util.Locale

class CollatorFactory {
    /**
     * In these rules ';' marks a secondary (accent-like) difference and ',' a tertiary (case)
     * difference, so at PRIMARY strength "å" compares equal to "a" and "Å" does too.
     */
    private val danishRules = "& a, A; æ, Æ" +
            "; å, Å" +
            "& o, O" +
            "; ø, Ø"

    /**
     * Norwegian reuses the Danish tailoring unchanged.
     */
    private val norwegianRules = danishRules

    private val russianRules = "& ъ, Ъ" +
            "; ь, Ь"

    private val spanishRules = "& n, N" +
            "; ñ, Ñ"

    private val swedishRules = "& a, A; ä, Ä; å, Å" +
            "& o, O; ö, Ö" +
            "& u, U; ü, Ü"

    private val turkishRules = "& c, C; ç, Ç" +
            "& g, G; ğ, Ğ" +
            "& i, İ; ı, I" +
            "& s, S; ş, Ş" +
            "& u, U; ü, Ü" +
            "& o, O; ö, Ö"

    private val polishRules = "& a, A; ą, Ą" +
            "& c, C; ć, Ć" +
            "& e, E; ę, Ę" +
            "& l, L; ł, Ł" +
            "& n, N; ń, Ń" +
            "& o, O; ó, Ó" +
            "& s, S; ś, Ś" +
            "& z, Z; ż, Ż; ź, Ź"

    fun getCollator(learningLangAlpha2: String, useLocaleCollator: Boolean, strict: Boolean): Collator {
        val collator = if (useLocaleCollator) {
            Collator.getInstance(Locale(learningLangAlpha2))
        } else {
            createCollatorForLanguage(learningLangAlpha2)
        }
        collator.strength =
            if (strict && useLocaleCollator) Collator.SECONDARY else if (useLocaleCollator) Collator.TERTIARY else Collator.PRIMARY
        return collator
    }

    private fun createCollatorForLanguage(learningLangAlpha2: String): Collator {
        try {
            return when (learningLangAlpha2) {
                "da" -> RuleBasedCollator(danishRules)
                "no" -> RuleBasedCollator(norwegianRules)
                "ru" -> RuleBasedCollator(russianRules)
                "es" -> RuleBasedCollator(spanishRules)
                "sv" -> RuleBasedCollator(swedishRules)
                "tr" -> RuleBasedCollator(turkishRules)
                "pl" -> RuleBasedCollator(polishRules)
                else -> Collator.getInstance(Locale(learningLangAlpha2))
            }
        } catch (e: ParseException) {
            // On a bad rule string the error is logged, and control falls through to the plain
            // locale collator below.
            Timber.e(e, "failed to parse collator rules")
        }

        return Collator.getInstance(Locale(learningLangAlpha2))
    }
}
