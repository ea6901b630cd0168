package app.lesson.support;

import app.clock.AppConfig;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This class translates, in both directions, between two-letter
 * ISO language codes and their upper case ISO3 language codes,
 * plus two further pairs of configured codes.
 */
public class LocaleCodeMap
{
    // Constructors
    // ------------
    /**
     * This is the only constructor.
     * </p>
     * It populates the codes.
     */
    public LocaleCodeMap()
    {
        for (String iso: Locale.getISOLanguages()) {
            // Only codes of up to two letters are mapped. Each one also maps back from its upper
            // case ISO3 code, e.g. "de" and "DEU".
            if ( iso.length() <= 2 ) {
                Locale loc = new Locale(iso);
                String theIso3 = loc.getISO3Language().toUpperCase(Locale.US);
                codes.put(iso, theIso3);
                codes.put(theIso3, iso);
            }
        }
        // These entries come after the loop, so they replace any ISO entry with the same key.
        codes.put(AppConfig.LocaleConfig.defaultLocaleTag, AppConfig.LocaleConfig.defaultLanguageIso3);
        codes.put(AppConfig.LocaleConfig.defaultLanguageIso3, AppConfig.LocaleConfig.defaultLocaleTag);

        codes.put(AppConfig.LocaleConfig.defaultLanguage, AppConfig.LocaleConfig.alternateCode);
        codes.put(AppConfig.LocaleConfig.alternateCode, AppConfig.LocaleConfig.defaultLanguage);
    }

    /**
     * This map stores each code together with its
     * counterpart, in both directions.
     */
    private final Map<String,String> codes = new HashMap<String,String>();
    /**
     * Returns null for an unknown code.
     */
    private String lookup( String id )
    {
        return codes.get(id);
    }
    public String findIgnoreCase( String id )
    {
        // The key is upper-cased, so only upper case keys are reachable this way. The lower case
        // two-letter keys are not.
        return lookup(id.toUpperCase(Locale.US));
    }
    public String findExact( String id )
    {
        return lookup(id);
    }
    public String findNormalized( String id )
    {
        String result = lookup(id.toUpperCase(Locale.US));
        // A missing code stays null.
        return (result!=null) ? result.replace("en_GB", "en"): result;
    }
}
