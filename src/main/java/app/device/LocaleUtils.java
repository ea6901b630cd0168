/*
 * Maps between Locale objects, language codes and display names. Locale.UK and Locale.US are
 * special cases backed by LocaleConfig constants and string resources. parseLocale turns "en" into
 * Locale.US, so US stands for plain English across these helpers.
 */
package app.device;

import android.content.Context;

import app.res.StringIds;
import app.clock.AppConfig.LocaleConfig;

import java.util.Locale;

public class LocaleUtils {

    public static String getLanguageName(Locale locale, Context context, Locale current) {
        if(locale.equals(Locale.UK)) return context.getString(StringIds.language_name_ENG);
        if(locale.equals(Locale.US)) return context.getString(StringIds.language_name_QAE);
        // Any other locale uses its language name as displayed in the current locale, with the
        // first letter capitalized; for example, Locale.FRENCH shown in an English locale gives
        // "French".
        return kotlin.text.StringsKt.capitalize(locale.getDisplayLanguage(current));
    }

    public static String getLanguageCode(Locale locale) {
        if(locale.equals(Locale.UK)) return LocaleConfig.defaultLocaleTag;
        if(locale.equals(Locale.US)) return LocaleConfig.defaultLanguage;
        return locale.getLanguage();
    }

    public static String getIso3Code(Locale locale) {
        if(locale.equals(Locale.US)) return LocaleConfig.alternateCode;
        // The ISO 639-2 three-letter code in upper case; for example, Locale.FRANCE gives "FRA".
        return locale.getISO3Language().toUpperCase(Locale.US);
    }

    /**
     * "en" maps to Locale.US. Otherwise "pt_BR" gives language pt and country BR, and tokens after
     * the second are ignored. A null code throws at split.
     */
    public static Locale parseLocale(String code) {
        if ("en".equals(code)) {
            return Locale.US;
        } else {
            String[] tokens = code.split("_");
            if (tokens.length > 1) {
                return new Locale(tokens[0], tokens[1]);
            } else {
                return new Locale(tokens[0]);
            }
        }
    }

    /**
     * Upper-cases only the listed lower-case codes. Any other input, including an already
     * upper-case code, returns null, and a null argument throws NullPointerException in the
     * switch.
     */
    public static String normalizeIso3(String lang3) {
        switch (lang3) {
            case "eng": return "ENG";
            case "spa": return "SPA";
            case "fra": return "FRA";
            case "deu": return "DEU";
            case "ita": return "ITA";
            case "por": return "POR";
            case "swe": return "SWE";
            case "pol": return "POL";
            case "tur": return "TUR";
            case "nld": return "NLD";
            case "ind": return "IND";
            case "dan": return "DAN";
            case "nor": return "NOR";
            case "rus": return "RUS";
            default:
                return null;
        }
    }

    /**
     * Compares by getIso3Code, so Locale.UK and Locale.CANADA match as "ENG", while Locale.US
     * compares by its alternate code.
     */
    public static boolean isSameLanguage(Locale a, Locale b) {
        return getIso3Code(a).equals(getIso3Code(b));
    }
}
