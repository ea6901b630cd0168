/*
 * Adapts a LanguageCombinationRepository to the LanguageCombinationSource interface.
 */
package app.lesson.download2;

import app.alphabet.repository.LanguageCombinationRepository;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import io.reactivex.Single;

public class LanguageCombinationFetcher implements LanguageCombinationSource {

    private final LanguageCombinationRepository apiClient;

    public LanguageCombinationFetcher(LanguageCombinationRepository apiClient) {

        this.apiClient = apiClient;
    }

    @Override
    public Single<ApiLanguageCombination> get() {

        // Each call asks the repository again and converts its result to a Single, which emits one
        // value or an error.
        return apiClient.get().toSingle();
    }
}
