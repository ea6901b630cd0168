package com.cydelix.mobile.android.core.common.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydelix.mobile.android.core.common.tracking.models.Event;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * L1 analytics: tracked events are buffered in files and sent to the own backend by the flusher, which
 * deletes them once sent (not while offline); launch events are not kept and a purchase's order id and
 * price never leave the device.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    private StandInBackend backend;
    private AppGraph app;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        app = new AppGraph();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private void track(String name, Map<String, Object> payload) {
        // Map.of yields an immutable map, so the payload is copied into a HashMap to give the
        // Event a mutable one.
        app.tracking().track(new Event(app.clock(), name, 1, new HashMap<>(payload), UUID.randomUUID().toString(),
                app.clock().timestamp()));
    }

    private List<Event> stored(String name) {
        return StreamSupport.stream(app.trackedEventFiles().loadEvents().spliterator(), false)
                .filter(event -> event.getName().equals(name)).collect(Collectors.toList());
    }

    @Test
    public void trackedEventsAreSentAndThenDeleted() {
        track("login:success", Map.of("provider", "email"));
        track("settings:changed", Map.of("setting", "automatic_download"));
        // Other events may already be in the buffer, so the backend count is compared with what
        // the files held before the flush rather than with two.
        int buffered = app.trackedEventFiles().loadEvents().getEvents().size();
        assertEquals(1, stored("login:success").size());

        app.eventFlusher().flushEvents();

        // Both waits are needed: one for the backend to receive every buffered event, one for the
        // files to be emptied afterwards.
        assertTrue(AppRunner.waitFor(() -> backend.trackedEvents() == buffered));
        assertTrue(AppRunner.waitFor(() -> app.trackedEventFiles().loadEvents().isEmpty()));
    }

    @Test
    public void eventsTheBackendDidNotGetAreSentLater() throws Exception {
        track("login:success", Map.of("provider", "email"));
        // With the backend down this flush cannot deliver, so the event has to stay in the files.
        backend.shutdown();
        app.eventFlusher().flushEvents();

        // Next start of the app, with the backend reachable again.
        backend = StandInBackend.startForApp();
        // The new AppGraph stands for the next start. The emptiness check on app's files
        // afterwards means both graphs read the same stored events.
        new AppGraph().eventFlusher().flushEvents();

        assertTrue(AppRunner.waitFor(() -> backend.trackedEvents() == 1));
        assertTrue(AppRunner.waitFor(() -> app.trackedEventFiles().loadEvents().isEmpty()));
    }

    @Test
    public void launchEventsAreNotKeptAndPurchasesLoseOrderIdAndPrice() {
        track("app:launch", Map.of());
        track("in_app_purchase:success", Map.of("orderId", "GPA.1234", "price", "59.99", "currency", "EUR", "period", 6));

        // Launch events are dropped at tracking time, while the purchase is stored without
        // orderId, price and currency but keeps period.
        assertTrue(stored("app:launch").isEmpty());
        Map<String, Object> purchase = stored("in_app_purchase:success").get(0).getPayload();
        assertFalse(purchase.containsKey("orderId"));
        assertFalse(purchase.containsKey("price"));
        assertFalse(purchase.containsKey("currency"));
        assertEquals(6, purchase.get("period"));
    }
}
