/*
 * Sends user requests through UserApi, wraps outgoing users in ApiUserData and unwraps replies to
 * ApiUser.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.data.entities.ApiUserData;

import io.reactivex.Completable;
import io.reactivex.Single;

public class UserRepository implements UserDataSource {
    private final UserApi api;

    UserRepository(UserApi api) {
        this.api = api;
    }

    @Override
    public Single<ApiUser> updateUser(String locale, Boolean dryRun, ApiUser user) {
        // After conversion, withIdentity is applied with the sent user's uuid and locale, so the
        // result carries the caller's identity values rather than only what the response held.
        return api
            .updateUser(locale, dryRun, new ApiUserData(user))
            .map(ApiUserData::toUser)
            .map(updatedUser -> updatedUser.withIdentity(user.getUuid(), user.getLocale()));
    }

    @Override
    public Single<ApiUser> fetchUser(String locale) {
        return api.fetchUser(locale).map(ApiUserData::toUser);
    }

    @Override
    public Completable confirmUser(String locale) {
        return api.confirmUser(locale);
    }
}
