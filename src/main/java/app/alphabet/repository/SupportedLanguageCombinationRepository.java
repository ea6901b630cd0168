package app.alphabet.repository;

import app.device.LocaleUtils;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.presentation.base.main.LanguageProvider;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The language combination of a flavour that teaches one supported language: the stored
 * combination or, while none is stored, the app's display language with the flavour's language.
 */
public class SupportedLanguageCombinationRepository implements LanguageCombinationRepository {

    private final LanguageCombinationRepository stored;
    private final LocaleProvider localeProvider;
    private final LanguageProvider languageProvider;

    public SupportedLanguageCombinationRepository(LanguageCombinationRepository stored,
                                                  LocaleProvider localeProvider,
                                                  LanguageProvider languageProvider) {
        this.stored = stored;
        this.localeProvider = localeProvider;
        this.languageProvider = languageProvider;
    }

    @Override
    public Maybe<ApiLanguageCombination> get() {
        return stored.get().switchIfEmpty(Maybe.fromCallable(this::defaultCombination));
    }

    @Override
    public Single<ApiLanguageCombination> observe() {
        return get().toSingle();
    }

    @Override
    public Single<ApiLanguageCombination> fetch(ApiLanguageCombination languageCombination) {
        return stored.fetch(languageCombination);
    }

    /**
     * Built like LocaleLanguageMapper's pair: the display language as LocaleUtils codes it ("en",
     * "en_GB", "de") and the learn language as an upper-case ISO 639-2 code ("ITA").
     */
    private ApiLanguageCombination defaultCombination() {
        return new ApiLanguageCombination(
                LocaleUtils.getLanguageCode(localeProvider.getLocale()),
                LocaleUtils.normalizeIso3(languageProvider.getLanguageCode()),
                true,
                true
        );
    }
}
