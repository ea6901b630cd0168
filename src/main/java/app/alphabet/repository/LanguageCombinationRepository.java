package app.alphabet.repository;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The current language combination (display language and learn language) of the app.
 */
public interface LanguageCombinationRepository {

    /**
     * Returns the current combination. Completes empty if there is none.
     */
    Maybe<ApiLanguageCombination> get();

    /**
     * Emits the current combination, or fails with NoSuchElementException if there is none.
     */
    Single<ApiLanguageCombination> observe();

    /**
     * Stores the given combination as the current one and emits it.
     */
    Single<ApiLanguageCombination> fetch(ApiLanguageCombination languageCombination);
}
