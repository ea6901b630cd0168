package app.alphabet.repository;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The current language combination (display language and learn language) of the app.
 */
public interface LanguageCombinationRepository {

    /**
     * Returns the stored combination. Completes empty if none is stored.
     */
    Maybe<ApiLanguageCombination> get();

    /**
     * Emits the stored combination, or fails with NoSuchElementException if none is stored.
     */
    Single<ApiLanguageCombination> observe();

    /**
     * Stores the given combination as the current one and emits it.
     */
    Single<ApiLanguageCombination> fetch(ApiLanguageCombination languageCombination);
}
