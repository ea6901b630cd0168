package app.clock;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public interface AppConfig {

    /**
     * The remote-config defaults, one for each key the code reads: switches off, no experiment
     * group, no promoted language and no language pair with a placement test. The map is public
     * and mutable, so values can change at runtime.
     */
    class FeatureFlags {
        public static final Map<String, Object> flags = new HashMap<>();

        static {
            flags.put("login_register_screen_newsletter_text_hidden", false);
            flags.put("new_product_tour", false);
            flags.put("placement_test", false);
            flags.put("placement_test_language_combinations", "[]");
            flags.put("placement_test_experiment_group", "");
            flags.put("welcome_screen_switch_start_and_login_button", "");
            flags.put("promoted_l2_alpha3", "");
            flags.put("is_us_user", false);
            flags.put("show_speaking_trainer", false);
        }
    }

    /**
     * 12 h = 43,200,000 ms.
     */
    long sessionTimeoutMillis = TimeUnit.HOURS.toMillis(12);

    /**
     * 1 h = 3,600,000 ms.
     */
    long cacheExpiryMillis = TimeUnit.HOURS.toMillis(1);

    long syncIntervalMillis = TimeUnit.HOURS.toMillis(12);

    /**
     * 18 h = 64,800,000 ms.
     */
    long retentionMillis = TimeUnit.HOURS.toMillis(18);

    abstract class LocaleConfig {

        public static Locale defaultLocale = new Locale("en", "US");
        public static String defaultLocaleTag = "en_GB";
        public static String defaultLanguage = "en";
        public static String alternateCode = "QAE";
        public static String defaultLanguageIso3 = "ENG";

        public static int localeCount = 13;

        /**
         * The language selection tip shows while fewer learning languages than this are offered.
         */
        public static final int LEARNING_LANGUAGES_TIP_THRESHOLD = 3;

        public static final Locale spanish = new Locale("es");
        public static final Locale portuguese = new Locale("pt");
        public static final Locale swedish = new Locale("sv");
        static final Locale turkish = new Locale("tr");
        static final Locale dutch = new Locale("nl");
        static final Locale indonesian = new Locale("id");
        static final Locale russian = new Locale("ru");
        static final Locale norwegian = new Locale("no");
        static final Locale danish = new Locale("da");
        public static final Locale polish = new Locale("pl");

        /**
         * Wrapped unmodifiable, so callers cannot add or remove entries through this collection.
         */
        private static Collection<Locale> supportedLocales = Collections.unmodifiableCollection(
                Arrays.asList(
                        spanish,
                        Locale.FRENCH,
                        Locale.ITALIAN,
                        portuguese,
                        swedish,
                        Locale.GERMAN,
                        polish,
                        indonesian,
                        russian,
                        turkish,
                        norwegian,
                        dutch,
                        danish,
                        Locale.ENGLISH)
        );

        /**
         * Keyed by Locale equality: Locale.US and Locale.UK are distinct keys, and a language-only
         * key such as Locale.FRENCH matches only a language-only lookup, not fr_FR.
         */
        public static Map<Locale, Collection<Locale>> localeFilters = new HashMap<>();

        static {
            // Each entry pairs a locale with supportedLocales passed through a predicate that is
            // false only for that key's own language; both English-speaking keys exclude
            // Locale.ENGLISH.
            localeFilters.put(Locale.US, CollectionsKt.filter(supportedLocales, (predicate) -> !predicate.equals(Locale.ENGLISH)));
            localeFilters.put(Locale.UK, CollectionsKt.filter(supportedLocales, (predicate) -> !predicate.equals(Locale.ENGLISH)));
            localeFilters.put(Locale.FRENCH, CollectionsKt.filter(supportedLocales, (predicate) -> !predicate.equals(Locale.FRENCH)));
            localeFilters.put(Locale.ITALIAN, CollectionsKt.filter(supportedLocales, (predicate) -> !predicate.equals(Locale.ITALIAN)));
            localeFilters.put(portuguese, CollectionsKt.filter(supportedLocales, (predicate) -> !predicate.equals(portuguese)));
            localeFilters.put(swedish, CollectionsKt.filter(supportedLocales, (predicate) -> !predicate.equals(swedish)));
            localeFilters.put(Locale.GERMAN, CollectionsKt.filter(supportedLocales, (predicate) -> !predicate.equals(Locale.GERMAN)));
            localeFilters.put(spanish, CollectionsKt.filter(supportedLocales, (predicate) -> !predicate.equals(spanish)));
            // Polish gets a fixed two-entry list rather than a predicate over supportedLocales.
            localeFilters.put(polish, Arrays.asList(Locale.ENGLISH, Locale.GERMAN));
        }

        /**
         * Maps an ISO 639-3 code (in any case) to its locale:
         *
         * @param code
         *          should be in the ISO 639-3 format
         * <ol>
         *     <li> eng -- Locale.ENGLISH 
         *     <li> spa -- spanish 
         *     <li> fra -- Locale.FRENCH 
         *     <li> deu -- Locale.GERMAN 
         *     <li> ita -- Locale.ITALIAN 
         *     <li> por -- Portuguese 
         *     <li> swe -- Swedish 
         *     <li> pol -- polish 
         *     <li> tur -- turkish 
         *     <li> nld -- dutch 
         *     <li> ind -- indonesian 
         *     <li> dan -- danish 
         *     <li> nor -- norwegian 
         *     <li> rus -- russian 
         * </ol>
         *
         * @return a {@link Locale} instance or <i>null</i> if no locale matches the given code.
         */
        public static Locale fromIso3(String code) {
            // Locale.US keeps lowercasing stable under locales with special case rules, such as
            // Turkish dotted and dotless i, so "ENG" still matches "eng". A null code throws
            // NullPointerException.
            switch (code.toLowerCase(Locale.US)) {
                case "eng":
                    return Locale.ENGLISH;
                case "spa":
                    return spanish;
                case "fra":
                    return Locale.FRENCH;
                case "deu":
                    return Locale.GERMAN;
                case "ita":
                    return Locale.ITALIAN;
                case "por":
                    return portuguese;
                case "swe":
                    return swedish;
                case "pol":
                    return polish;
                case "tur":
                    return turkish;
                case "nld":
                    return dutch;
                case "ind":
                    return indonesian;
                case "dan":
                    return danish;
                case "nor":
                    return norwegian;
                case "rus":
                    return russian;
                // Any unlisted code yields null, so callers must check the result before use.
                default:
                    return null;
            }
        }
    }
}
