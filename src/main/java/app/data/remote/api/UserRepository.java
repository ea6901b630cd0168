package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.data.entities.ApiUserData;

import d.a.b_2;
import d.a.y;

public class UserRepository implements UserDataSource {
    private final UserApi api;

    UserRepository(UserApi api) {
        this.api = api;
    }

    @Override
    public y<ApiUser> updateUser(String locale, Boolean dryRun, ApiUser user) {
        return api
            .updateUser(locale, dryRun, new ApiUserData(user))
            .e(ApiUserData::toUser)
            .e(updatedUser -> updatedUser.withIdentity(user.getUuid(), user.getLocale()));
    }

    @Override
    public y<ApiUser> fetchUser(String locale) {
        return api.fetchUser(locale).e(ApiUserData::toUser);
    }

    @Override
    public b_2 confirmUser(String locale) {
        return api.confirmUser(locale);
    }
}
