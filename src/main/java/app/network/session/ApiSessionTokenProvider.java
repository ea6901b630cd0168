/*
 * Exposes the access, refresh and session tokens of the stored ApiSession through AuthSession,
 * reading the session store synchronously.
 */
package app.network.session;

import app.net.session.AuthSession;
import app.alphabet.repository.SessionStore;

import com.cydelix.mobile.android.core.data.entities.ApiSession;

public class ApiSessionTokenProvider implements AuthSession {

  private final SessionStore sessionHolder;

  /**
   * The constructor is package-private, so instances come only from ApiSessionTokenProviderFactory
   * or other code in this package.
   */
  ApiSessionTokenProvider(SessionStore sessionHolder) {
    this.sessionHolder = sessionHolder;
  }

  @Override
  public String getAccessToken() {
    // blockingGet blocks the calling thread until the store answers. Each getter reads the store
    // separately, so two getters called one after the other can see different sessions.
    ApiSession session = sessionHolder.get().blockingGet();
    // With no session, the token is null instead of an exception.
    return session == null ? null : session.getAccessToken();
  }

  @Override
  public String getRefreshToken() {
    ApiSession session = sessionHolder.get().blockingGet();
    return session == null ? null : session.getRefreshToken();
  }

  @Override
  public String getSessionToken() {
    ApiSession session = sessionHolder.get().blockingGet();
    return session == null ? null : session.getSessionToken();
  }
}
