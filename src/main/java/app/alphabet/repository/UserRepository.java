package app.alphabet.repository;

import com.cydelix.mobile.android.core.data.entities.ApiUser;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Access to the current user stored in the preferences and to the user endpoints of the backend.
 */
public interface UserRepository {

    /**
     * Updates the user at the backend and stores the result as the current user.
     */
    Single<ApiUser> updateUser(String token, Boolean newsletterNew, ApiUser user);

    /**
     * Fetches the user with the given id from the backend and stores it as the current user.
     */
    Single<ApiUser> fetchUser(String id);

    /**
     * Returns the current user from the preferences. Completes empty if the stored user is the
     * empty user.
     */
    Maybe<ApiUser> current();

    /**
     * Refreshes the current user profile from the backend.
     */
    Completable refreshUser(String userId);

    /**
     * Takes only the user id and returns no user value.
     */
    Completable deleteUserData(String userId);

    /**
     * Sets the given user as the current user stored in the preferences.
     *
     * @param user the user to become the current user.
     */
    Completable saveCurrentUser(ApiUser user);

    /**
     * Removes the current user from the preferences.
     */
    Completable clearCurrentUser();

    /**
     * Takes only the user id. The current user in the preferences is not passed in.
     */
    Completable deleteUser(String id);
}
