/*
 * Checks AWS Signature Version 4 signing in two ways. One test calls AwsSigningConfig directly on
 * a fixed request. The others go end to end through the app's signed client against a
 * MockWebServer. setUp points the backend URL property at the server and freezes the app clock, so
 * x-amz-date and the signatures are the same on every run. fetchUserWithSessionToken saves a
 * session with the example key id and secret and queues a user response. It calls users/me through
 * the signed UserApi and returns what the server received, so each test reads the headers the
 * signer added.
 */
package app.net.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.alphabet.repository.SessionStore;
import app.aws.AwsSigningConfig;
import app.data.remote.api.UserApi;

import com.cydelix.mobile.android.core.data.entities.ApiSession;

import java.time.Instant;

import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppGraph;

/** C7: requests of the signed API client carry an AWS SigV4 signature made from the session. */
@RunWith(RobolectricTestRunner.class)
public class SigningInterceptorTest {
    private static final String KEY_ID = "AKIDEXAMPLE";
    private static final String SECRET = "wJalrXUtnFEMI/K7MDENG+bPxRfiCYEXAMPLEKEY";

    private final MockWebServer server = new MockWebServer();
    private AppGraph app;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("cydelix.backend.url", server.url("/").toString());
        app = new AppGraph();
        // Freezing the clock fixes the x-amz-date value and the date in each credential scope;
        // with a moving clock the expected signatures could not be fixed strings.
        app.freezeClock(Instant.parse("2015-08-30T12:36:00Z"));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("cydelix.backend.url");
        server.shutdown();
    }

    /** Sends GET users/me/ through the app's signed client with the given session token. */
    private RecordedRequest fetchUserWithSessionToken(String sessionToken) throws InterruptedException {
        SessionStore sessions = app.sessions();
        // Blocking until the session is saved ensures the signed call below finds the session it
        // should sign with.
        sessions.saveSession(new ApiSession(KEY_ID, SECRET, sessionToken, "user-1")).blockingAwait();
        server.enqueue(new MockResponse().setBody("{\"user\": {\"uuid\": \"user-1\"}}"));
        UserApi users = app.signedApi(UserApi.class);
        users.fetchUser("en").blockingGet();
        // takeRequest returns the request as it arrived, with every header the client added.
        return server.takeRequest();
    }

    @Test
    public void theSignerReproducesTheAwsGetVanillaTestVector() {
        Request request = new Request.Builder().url("https://example.amazonaws.com/")
                .header("host", "example.amazonaws.com").header("x-amz-date", "20150830T123600Z").build();

        // Region and service given here are the ones the expected credential scope names.
        Request signed = new AwsSigningConfig("us-east-1", "service").sign(request, KEY_ID, SECRET);

        assertEquals("AWS4-HMAC-SHA256 Credential=AKIDEXAMPLE/20150830/us-east-1/service/aws4_request, "
                + "SignedHeaders=host;x-amz-date, "
                + "Signature=5fa00fa31553b73ebf1942676e86291e8372ff2a2260956d9b8aae1d763fbf31",
                signed.header("Authorization"));
    }

    @Test
    public void anApiRequestIsSignedForEuWest1ExecuteApiWithTheSessionKeyAndToken() throws Exception {
        RecordedRequest request = fetchUserWithSessionToken("tok");

        assertEquals("20150830T123600Z", request.getHeader("x-amz-date"));
        assertEquals("tok", request.getHeader("x-amz-security-token"));
        // The signed client scopes its signature to eu-west-1 and execute-api, and the session
        // token is itself one of the signed headers.
        assertEquals("AWS4-HMAC-SHA256 Credential=AKIDEXAMPLE/20150830/eu-west-1/execute-api/aws4_request, "
                + "SignedHeaders=host;x-amz-date;x-amz-security-token, "
                + "Signature=59d733f4f9ed1281f1eefd3bcd23d99dd687b33ee519dddee41413aa945c227e",
                request.getHeader("Authorization"));
    }

    @Test
    public void aBlankSessionTokenAddsNoSecurityTokenHeader() throws Exception {
        // A token of a single space counts as blank, so no security-token header is sent and the
        // signed headers end after x-amz-date.
        RecordedRequest request = fetchUserWithSessionToken(" ");

        assertNull(request.getHeader("x-amz-security-token"));
        assertTrue(request.getHeader("Authorization").contains("SignedHeaders=host;x-amz-date,"));
    }
}
