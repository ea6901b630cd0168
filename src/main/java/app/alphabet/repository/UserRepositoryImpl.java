/*
 * Keeps the current user in a Preference and backs the user calls with UserDataSource. updateUser
 * and fetchUser write each successful backend result into that preference as a side effect, so
 * readers of current() see it afterwards.
 */
package app.alphabet.repository;

import app.data.remote.api.UserDataSource;
import app.rx.extensions.RxFirstElements;

import com.f2prateek.rx.preferences2.Preference;

import com.cydelix.mobile.android.core.data.entities.ApiUser;

import io.reactivex.Completable;
import io.reactivex.functions.Predicate;
import io.reactivex.Maybe;
import io.reactivex.Single;

public class UserRepositoryImpl implements UserRepository {

    private final UserDataSource api;
    private final Preference<ApiUser> currentUser;

    public UserRepositoryImpl(UserDataSource api, Preference<ApiUser> currentUser) {
        this.api = api;
        this.currentUser = currentUser;
    }

    @Override
    public Single<ApiUser> updateUser(String id, Boolean newsletter, ApiUser user) {
        return api.updateUser(id, newsletter, user)
                .doOnSuccess(currentUser::set);
    }

    @Override
    public Single<ApiUser> fetchUser(String id) {
        return api.fetchUser(id)
                .doOnSuccess(currentUser::set);
    }

    @Override
    public Maybe<ApiUser> current() {
        // The filter uses equals, so any user equal to ApiUser.EMPTY, not only that same instance,
        // counts as no user.
        return RxFirstElements.firstElement2(currentUser)
                .filter((Predicate<ApiUser>) user -> !user.equals(ApiUser.EMPTY));
    }

    @Override
    public Completable refreshUser(String userId) {
        // Goes through fetchUser, so the fetched user is stored before the value is dropped. A
        // failed fetch errors the Completable.
        return fetchUser(userId).ignoreElement();
    }

    @Override
    public Completable deleteUserData(String userId) {
        return api.confirmUser(userId);
    }

    @Override
    public Completable saveCurrentUser(ApiUser apiUser) {
        // fromAction defers the write until subscription, so nothing is stored if the Completable
        // is never subscribed. clearCurrentUser behaves the same way.
        return Completable.fromAction(() -> currentUser.set(apiUser));
    }

    @Override
    public Completable clearCurrentUser() {
       return Completable.fromAction(currentUser::delete);
    }

    @Override
    public Completable deleteUser(String id) {
        return Completable.complete();
    }
}
