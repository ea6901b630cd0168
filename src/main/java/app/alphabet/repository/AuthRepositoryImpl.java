/*
 * Backs the local auth calls with one rx preference and passes the login calls straight to the
 * remote auth repository of app.auth.login. Each local call is deferred: get, saveAuth and
 * observeAuth touch the preference only when the returned Maybe or Completable is subscribed. The
 * logins return the remote Single unchanged, so a caller that wants the new auth kept must chain
 * saveAuth after them.
 */
package app.alphabet.repository;

import app.auth.login.SocialProvider;

import com.f2prateek.rx.preferences2.Preference;

import com.cydelix.mobile.android.core.data.entities.ApiAuth;
import com.cydelix.mobile.android.core.data.entities.ApiUser;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Keeps the auth in the "auth" preference; the login calls go to the remote auth repository.
 */
public class AuthRepositoryImpl implements AuthRepository {

    private final app.auth.login.AuthRepository api;
    private final Preference<ApiAuth> auth;

    public AuthRepositoryImpl(app.auth.login.AuthRepository api, Preference<ApiAuth> auth) {
        this.api = api;
        this.auth = auth;
    }

    @Override
    public Maybe<ApiAuth> get() {
        // Read when subscribed; a preference that was never set, or was deleted, gives no auth.
        return Maybe.fromCallable(() -> auth.isSet() ? auth.get() : null);
    }

    @Override
    public Completable saveAuth(ApiAuth apiAuth) {
        return Completable.fromAction(() -> auth.set(apiAuth));
    }

    @Override
    public Completable observeAuth() {
        // Deletes the preference on subscribe, so a later get completes empty until saveAuth runs
        // again.
        return Completable.fromAction(auth::delete);
    }

    @Override
    public Single<ApiAuth> login(String email, String password, String locale) {
        return api.authenticateBasic(email, password, locale);
    }

    @Override
    public Single<ApiAuth> create(SocialProvider provider,
                                  String providerAccessToken,
                                  String providerAppId,
                                  String locale,
                                  ApiUser user) {
        return api.authenticateSocial(provider, providerAccessToken, providerAppId, locale, user);
    }
}
