/*
 * Turns sign-in input into the Authorization header that AuthApi expects, calls the endpoint, and
 * unwraps the response with one shared mapper. Social sign-in also sends the user as the request
 * body.
 */
package app.auth.login;

import com.cydelix.mobile.android.core.data.entities.ApiAuth;
import com.cydelix.mobile.android.core.data.entities.ApiAuthData;
import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.data.entities.ApiUserData;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import okhttp3.Credentials;

public class AuthRepositoryImpl implements AuthRepository {

    /**
     * A single instance serves every call because the mapper keeps no state.
     */
    private static final AuthMapper MAPPER = new AuthMapper();

    private final AuthApi api;

    AuthRepositoryImpl(AuthApi api) {
        this.api = api;
    }

    @Override
    public Single<ApiAuth> authenticateBasic(String email,
                                        String password,
                                        String uiLanguage) {
        // OkHttp's Credentials.basic yields "Basic " followed by the Base64 of "email:password".
        String token = Credentials.basic(email, password);
        return api.authenticateBasic(token, uiLanguage).map(MAPPER);
    }

    @Override
    public Single<ApiAuth> authenticateSocial(
            SocialProvider provider,
            String providerAccessToken,
            String providerAppId,
            String uiLanguage,
            ApiUser user) {
        // For GOOGLE, access token abc and app id 42, the header becomes "Google Token=abc,
        // AppId=42".
        String token =
                provider.getName() +
                        " Token=" + providerAccessToken +
                        ", AppId=" + providerAppId;
        return api.authenticateOAuth(
                token,
                uiLanguage,
                new ApiUserData(user)).map(MAPPER);
    }

    private static class AuthMapper implements Function<ApiAuthData, ApiAuth> {

        @Override
        public ApiAuth apply(ApiAuthData apiAuthData) throws Exception {
            // If getAuth returns null, RxJava's map fails the Single with a NullPointerException
            // instead of emitting null.
            return apiAuthData.getAuth();
        }
    }
}
