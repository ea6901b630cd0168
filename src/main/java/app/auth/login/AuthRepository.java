/*
 * Contract for signing in either with email and password or with a SocialProvider token. Both
 * methods return a Single that emits one ApiAuth.
 */
package app.auth.login;

import com.cydelix.mobile.android.core.data.entities.ApiAuth;
import com.cydelix.mobile.android.core.data.entities.ApiUser;

import io.reactivex.Single;

public interface AuthRepository {

    Single<ApiAuth> authenticateBasic(String mail, String password, String beToken);

    Single<ApiAuth> authenticateSocial(SocialProvider provider,
                                  String providerAccessToken,
                                  String providerAppId,
                                  String beToken,
                                  ApiUser user);
}
