package network.alphabet;

import com.cydelix.mobile.android.core.data.entities.ApiAlphabetData;
import com.cydelix.mobile.android.core.data.entities.UserAlphabet;

import d.a.c.o;
import d.a.j_2;
import d.a.y;

public class AlphabetApiClient implements AlphabetRemoteSource {
    private final AlphabetApi api;


    AlphabetApiClient(AlphabetApi api) {
        this.api = api;
    }

    @Override
    public j_2<UserAlphabet> getAlphabet(String locale, String uuid, String learnLanguageAlpha3) {
        return api.getAlphabet(locale, uuid, learnLanguageAlpha3)
                .f(AlphabetDtoMapper.INSTANCE);
    }

    @Override
    public y<UserAlphabet> putAlphabet(String locale, String uuid, String learnLanguageAlpha3, UserAlphabet userAlphabet) {
        // The domain object is wrapped into its wire form and the response mapped back, so callers
        // never see ApiAlphabetData.
        return api.putAlphabet(locale, uuid, learnLanguageAlpha3, new ApiAlphabetData(userAlphabet))
                .e(AlphabetDtoMapper.INSTANCE);
    }

    /**
     * Stateless mapper shared by both calls; conversion rules live in ApiAlphabetData.
     */
    private enum AlphabetDtoMapper implements o<ApiAlphabetData, UserAlphabet> {
        INSTANCE;

        @Override
        public UserAlphabet apply(ApiAlphabetData apiAlphabetData) {
            return apiAlphabetData.toUserAlphabet();
        }
    }
}
