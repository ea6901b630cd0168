package app.alphabet.repository;

import app.data.remote.api.UserDataSource;
import app.rx.extensions.RxFirstElements;

import b.d.a.a.f_2;

import com.cydelix.mobile.android.core.data.entities.ApiUser;

import d.a.b_2;
import d.a.c.q;
import d.a.j_2;
import d.a.y;

/**
 * Every user returned by updateUser or fetchUser is stored as the current user. ApiUser.EMPTY
 * stands for no current user.
 */
public class UserRepositoryImpl implements UserRepository {

    private final UserDataSource api;
    private final f_2<ApiUser> currentUser;

    UserRepositoryImpl(UserDataSource api, f_2<ApiUser> currentUser) {
        this.api = api;
        this.currentUser = currentUser;
    }

    @Override
    public y<ApiUser> updateUser(String id, Boolean newsletter, ApiUser user) {
        return api.updateUser(id, newsletter, user)
                .d(currentUser::set);
    }

    @Override
    public y<ApiUser> fetchUser(String id) {
        return api.fetchUser(id)
                .d(currentUser::set);
    }

    @Override
    public j_2<ApiUser> current() {
        // A stored EMPTY user is filtered out, so current() completes with no value rather than
        // emitting it.
        return RxFirstElements.firstElement2(currentUser)
                .a((q<ApiUser>) user -> !user.equals(ApiUser.EMPTY));
    }

    @Override
    public b_2 refreshUser(String userId) {
        // The fetched user is dropped here. fetchUser has already stored it as the current user.
        return fetchUser(userId).d();
    }

    @Override
    public b_2 deleteUserData(String userId) {
        return api.confirmUser(userId);
    }

    @Override
    public b_2 saveCurrentUser(ApiUser apiUser) {
        // The user is stored only when the lambda runs, not when this method is called.
        return b_2.c(() -> currentUser.set(apiUser));
    }

    @Override
    public b_2 clearCurrentUser() {
       return b_2.c(currentUser::a);
    }

    @Override
    public b_2 deleteUser(String id) {
        return b_2.d();
    }
}
