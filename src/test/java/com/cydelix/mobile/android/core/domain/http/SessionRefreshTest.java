package com.cydelix.mobile.android.core.domain.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import app.alphabet.repository.SessionStore;
import app.data.remote.api.UserApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;

/**
 * C7: every signed API call needs a session; the signed client creates one from the stored auth when
 * the server answers MissingAuthenticationToken/ExpiredToken, and retries the call once.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRefreshTest {
    private StandInBackend backend;
    private AppGraph app;
    /**
     * The uuid the backend assigned when creating the account, compared with what the signed call
     * returns.
     */
    private String uuid;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        app = new AppGraph();
        uuid = backend.createAccount("ana@example.com", "secret12", "en", "ITA");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private String fetchOwnUuid() {
        UserApi users = app.signedApi(UserApi.class);
        return users.fetchUser("en").blockingGet().getUser().getUuid();
    }

    @Test
    public void aCallWithoutSessionCreatesOneFromTheStoredAuthAndSucceeds() {
        app.logIn("ana@example.com", "secret12");

        assertEquals(uuid, fetchOwnUuid());
    }

    @Test
    public void anExpiredSessionIsReplacedAndTheCallRetried() {
        app.logIn("ana@example.com", "secret12");
        fetchOwnUuid();
        SessionStore sessions = app.sessions();
        // Records the session token stored by the first call, to compare after the clock jump.
        String firstToken = sessions.get().blockingGet().getSessionToken();

        // 2 × 60 × 60 × 1000 = 7,200,000 ms, two hours, after which the backend no longer accepts
        // the first session.
        backend.advanceClock(2 * 60 * 60 * 1000L);

        assertEquals(uuid, fetchOwnUuid());
        // A different stored token shows that a new session was created, not the old one reused.
        assertNotEquals(firstToken, sessions.get().blockingGet().getSessionToken());
    }

    @Test
    public void withoutStoredAuthTheCallFailsWithTheServersForbidden() {
        // No logIn here, so there is no stored auth from which to create a session.
        ServerException error = assertThrows(ServerException.class, this::fetchOwnUuid);

        assertEquals(403, ((ServerException.HttpError) error).getCode());
    }
}
