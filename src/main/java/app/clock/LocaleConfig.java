package app.clock;

/**
 * {@link AppConfig.LocaleConfig} as a top-level name.
 */
public abstract class LocaleConfig extends AppConfig.LocaleConfig {

    /**
     * The language selection tip shows while fewer learning languages than this are offered.
     */
    public static final int LEARNING_LANGUAGES_TIP_THRESHOLD = localeCount;
}
