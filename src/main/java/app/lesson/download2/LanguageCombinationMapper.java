package app.lesson.download2;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import d.a.f_2;
import d.a.c.o;

/**
 * Maps one language combination to a copy for its learn language only. All other fields are
 * ignored.
 */
class LanguageCombinationMapper implements o<ApiLanguageCombination, f_2> {
    final CopyableRepository repository;

    LanguageCombinationMapper(CopyableRepository repository) {
        this.repository = repository;
    }

    @Override
    public f_2 apply(ApiLanguageCombination languageCombination) {
        // Reads the package-private preferences field of the repository on each call.
        return repository.preferences.copyFromAssets(languageCombination.getLearnLanguage());
    }
}
