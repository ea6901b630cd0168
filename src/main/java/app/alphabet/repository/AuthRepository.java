package app.alphabet.repository;

import app.auth.login.SocialProvider;

import com.cydelix.mobile.android.core.data.entities.ApiAuth;
import com.cydelix.mobile.android.core.data.entities.ApiUser;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The auth of the logged in user, stored in the preferences, and the login calls of the backend
 * that give a new auth.
 */
public interface AuthRepository {

    /**
     * Returns the stored auth. Completes empty if no auth is stored.
     */
    Maybe<ApiAuth> get();

    /**
     * Stores the given auth as the auth of the logged in user.
     */
    Completable saveAuth(ApiAuth auth);

    /**
     * Removes the stored auth; the logout runs it together with its other clearing steps.
     */
    Completable observeAuth();

    /**
     * Logs in with email and password. The auth returned is not stored.
     */
    Single<ApiAuth> login(String email, String password, String locale);

    /**
     * Logs in with the token of a social login provider, creating the account with the given user
     * if it does not exist yet. The auth returned is not stored.
     */
    Single<ApiAuth> create(SocialProvider provider,
                           String providerAccessToken,
                           String providerAppId,
                           String locale,
                           ApiUser user);
}
