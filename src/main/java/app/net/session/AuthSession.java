/*
 * Exposes the access, refresh and session token strings of a session.
 */
package app.net.session;

public interface AuthSession {
    String getAccessToken();

    String getRefreshToken();

    String getSessionToken();
}
