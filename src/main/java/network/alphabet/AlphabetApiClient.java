/*
 * Implements AlphabetRemoteSource over the Retrofit AlphabetApi. It wraps a domain UserAlphabet
 * into ApiAlphabetData for upload and converts every response back with one stateless mapper. Both
 * calls keep the API's Rx type, so an empty GET stays an empty Maybe and errors pass through
 * unchanged.
 */
package network.alphabet;

import com.cydelix.mobile.android.core.data.entities.ApiAlphabetData;
import com.cydelix.mobile.android.core.data.entities.UserAlphabet;

import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.Single;

public class AlphabetApiClient implements AlphabetRemoteSource {
    private final AlphabetApi api;


    AlphabetApiClient(AlphabetApi api) {
        this.api = api;
    }

    @Override
    public Maybe<UserAlphabet> getAlphabet(String locale, String uuid, String learnLanguageAlpha3) {
        return api.getAlphabet(locale, uuid, learnLanguageAlpha3)
                .map(AlphabetDtoMapper.INSTANCE);
    }

    @Override
    public Single<UserAlphabet> putAlphabet(String locale, String uuid, String learnLanguageAlpha3, UserAlphabet userAlphabet) {
        return api.putAlphabet(locale, uuid, learnLanguageAlpha3, new ApiAlphabetData(userAlphabet))
                .map(AlphabetDtoMapper.INSTANCE);
    }

    /**
     * An enum singleton supplies one shared, stateless mapper to both the Maybe and the Single
     * chain.
     */
    private enum AlphabetDtoMapper implements Function<ApiAlphabetData, UserAlphabet> {
        INSTANCE;

        @Override
        public UserAlphabet apply(ApiAlphabetData apiAlphabetData) {
            return apiAlphabetData.toUserAlphabet();
        }
    }
}
