/*
 * Points the backend URL property at a local MockWebServer before AppGraph is built. Each test
 * then sends one request through the unsigned client and reads the app clock. Each test enqueues a
 * single response carrying a Date header and closes it. The first test expects the clock to land
 * within a minute after the server's time. The second expects an unparsable Date to leave the
 * clock within a minute of the device time.
 */
package app.net.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.clock.Clock;

import java.time.Instant;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppGraph;

/** C7: the unsigned API client sets the app's Clock to the server's Date, so local times follow the server. */
@RunWith(RobolectricTestRunner.class)
public class ServerDateInterceptorTest {
    private final MockWebServer server = new MockWebServer();
    private AppGraph app;
    private Clock clock;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set before AppGraph is created; tearDown clears it so the property does not leak into
        // later tests.
        System.setProperty("cydelix.backend.url", server.url("/").toString());
        app = new AppGraph();
        clock = app.clock();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("cydelix.backend.url");
        server.shutdown();
    }

    private void callApiAnsweringWithDate(String date) throws Exception {
        server.enqueue(new MockResponse().setHeader("Date", date).setBody("{}"));
        OkHttpClient client = app.unsignedClient();
        client.newCall(new Request.Builder().url("https://api.example/gamma/v1.0.0/en/client_config/").build())
                .execute().close();
    }

    @Test
    public void theServersDateMovesTheClock() throws Exception {
        callApiAnsweringWithDate("Sun, 30 Aug 2015 12:36:00 GMT");

        // Drift is the clock time minus the server's time. The accepted range of 0 to 59,999 ms
        // allows for time passing since the response, but rejects a clock behind the server.
        long drift = clock.currentTimeMillis() - Instant.parse("2015-08-30T12:36:00Z").toEpochMilli();
        assertTrue("drift " + drift, drift >= 0 && drift < 60_000);
    }

    @Test
    public void anUnparsableDateLeavesTheClock() throws Exception {
        callApiAnsweringWithDate("yesterday");

        // The third argument is a tolerance of one minute, since both readings keep moving.
        assertEquals(System.currentTimeMillis(), clock.currentTimeMillis(), 60_000);
    }
}
