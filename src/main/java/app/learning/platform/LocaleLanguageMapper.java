/*
 * Builds the ApiLanguageCombination for a device locale. A supported language other than English
 * is paired with "ENG", and every other locale falls back to an English code paired with "SPA".
 */
package app.learning.platform;

import app.clock.AppConfig.LocaleConfig;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import java.util.Locale;

public class LocaleLanguageMapper
{
    /**
     * Taken from a Locale so that it has the same form getLanguage() returns for the locale under
     * test.
     */
    private static final String ENGLISH_CODE = new Locale("en").getLanguage();

    public static ApiLanguageCombination toLanguageCombination(Locale locale)
    {
        if (isSupportedLocale(locale) && !locale.getLanguage().equals(ENGLISH_CODE))
        {
            return new ApiLanguageCombination(
                    locale.getLanguage(),
                    "ENG",
                    true,
                    true
            );
        }

        // Only a locale equal to Locale.UK gets "en_GB"; en_US, or any unsupported language, gets
        // plain "en".
        String localeCode = Locale.UK.equals(locale) ? "en_GB" : "en";

        return new ApiLanguageCombination(
                localeCode,
                "SPA",
                true,
                true
        );
    }

    private static boolean isSupportedLocale(Locale locale)
    {
        // Matches on language alone, so a filter for one country accepts every country of that
        // language.
        for (Locale localeFilter : LocaleConfig.localeFilters.keySet())
        {
            if (localeFilter.getLanguage().equals(locale.getLanguage()))
            {
                return true;
            }
        }

        return false;
    }
}
