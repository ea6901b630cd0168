package app.alphabet.repository;

import com.cydelix.mobile.android.core.data.entities.ApiUser;

import d.a.b_2;
import d.a.j_2;
import d.a.y;

/**
 * Access to the current user stored in the preferences and to the user endpoints of the backend.
 */
public interface UserRepository {

    /**
     * Updates the user at the backend and stores the result as the current user.
     */
    y<ApiUser> updateUser(String token, Boolean newsletterNew, ApiUser user);

    /**
     * Fetches the user with the given id from the backend and stores it as the current user.
     */
    y<ApiUser> fetchUser(String id);

    /**
     * Returns the current user from the preferences. Completes empty if the stored user is the
     * empty user.
     */
    j_2<ApiUser> current();

    /**
     * Refreshes the current user profile from the backend.
     */
    b_2 refreshUser(String userId);

    /**
     * Takes only the user id and returns no user value.
     */
    b_2 deleteUserData(String userId);

    /**
     * Sets the given user as the current user stored in the preferences.
     *
     * @param user the user to become the current user.
     */
    b_2 saveCurrentUser(ApiUser user);

    /**
     * Removes the current user from the preferences.
     */
    b_2 clearCurrentUser();

    /**
     * Takes only the user id. The current user in the preferences is not passed in.
     */
    b_2 deleteUser(String id);
}
