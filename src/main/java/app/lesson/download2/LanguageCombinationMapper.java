/*
 * Turns one language combination into the copy work for its learn language, reading the
 * substitutions cache from the CopyableRepository that created it.
 */
package app.lesson.download2;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

class LanguageCombinationMapper implements Function<ApiLanguageCombination, CompletableSource> {
    final CopyableRepository repository;

    LanguageCombinationMapper(CopyableRepository repository) {
        this.repository = repository;
    }

    /**
     * Only the learn language is used, and nothing here skips a language already seen.
     */
    @Override
    public CompletableSource apply(ApiLanguageCombination languageCombination) {
        return repository.preferences.copyFromAssets(languageCombination.getLearnLanguage());
    }
}
