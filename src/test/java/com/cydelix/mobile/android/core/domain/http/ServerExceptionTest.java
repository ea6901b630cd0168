/*
 * Points the app's unsigned Retrofit client at a MockWebServer through the system property
 * cydelix.backend.url. It then checks which ServerException subtype an updateUser call fails with
 * for each canned answer. The property is set before the API is built, and tearDown clears it
 * before stopping the server so later tests do not inherit it.
 */
package com.cydelix.mobile.android.core.domain.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.data.remote.api.UserApi;

import com.cydelix.mobile.android.core.data.entities.ApiError;
import com.cydelix.mobile.android.core.data.entities.ApiUserData;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppGraph;

/**
 * C1/C7: every API call of the app's Retrofit fails with a ServerException, which the screens tell apart:
 * an HTTP error with its status and the API's field messages, or no connection.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerExceptionTest {
    private final MockWebServer server = new MockWebServer();
    private UserApi users;

    @Before
    public void setUp() throws Exception {
        server.start();
        // server.url("/") gives the base URL, including the port the server picked on start.
        System.setProperty("cydelix.backend.url", server.url("/").toString());
        users = new AppGraph().unsignedApi(UserApi.class);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("cydelix.backend.url");
        server.shutdown();
    }

    /**
     * Queues exactly one answer and makes one call. assertThrows fails the test if the call
     * succeeds or throws anything other than a ServerException. The arguments are the same in
     * every test, so only the queued answer varies.
     */
    private ServerException register(MockResponse answer) {
        server.enqueue(answer);
        return assertThrows(ServerException.class,
                () -> users.updateUser("en", null, new ApiUserData(null)).blockingGet());
    }

    @Test
    public void aValidationErrorCarriesTheStatusAndTheFieldMessages() {
        // A 422 with the API's JSON error body: the status is kept, and the messages array becomes
        // field errors, here email mapped to "is taken".
        ServerException error = register(new MockResponse().setResponseCode(422).setBody(
                "{\"error\": {\"code\": \"validation_failed\", \"title\": \"The user could not be saved\","
                        + " \"messages\": [{\"attribute\": \"email\", \"message\": \"is taken\"}]}}"));

        // If the error were another subtype, this cast would throw and fail the test.
        ServerException.HttpError httpError = (ServerException.HttpError) error;
        assertEquals(422, httpError.getCode());
        assertEquals("is taken", httpError.getApiError().getFieldError("email"));
    }

    @Test
    public void aGatewayErrorPageIsAnHttpErrorWithoutDetails() {
        // An HTML body cannot be read as the API's error JSON, so the error keeps status 502 but
        // carries ApiError.DEFAULT.
        ServerException error = register(new MockResponse().setResponseCode(502)
                .setHeader("Content-Type", "text/html").setBody("<html><body>Bad Gateway</body></html>"));

        ServerException.HttpError httpError = (ServerException.HttpError) error;
        assertEquals(502, httpError.getCode());
        assertEquals(ApiError.DEFAULT, httpError.getApiError());
    }

    @Test
    public void aBrokenConnectionIsANetworkError() {
        // The server drops the socket before any response, so there is no status to report.
        ServerException error = register(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));

        assertTrue(error instanceof ServerException.Network);
    }
}
