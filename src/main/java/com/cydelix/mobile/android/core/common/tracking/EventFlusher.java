/*
 * Uploads stored tracking events on a timer. start schedules flushEvents on a single background
 * thread. flushEvents reads every stored event from EventStorage, splits them into chunks and
 * posts each chunk through EventsApi. A chunk's files are deleted only after its upload completes,
 * and a failed upload leaves them in place for a later run.
 */
package com.cydelix.mobile.android.core.common.tracking;

import android.annotation.SuppressLint;

import com.cydelix.mobile.android.core.common.tracking.api.EventsApi;
import com.cydelix.mobile.android.core.common.tracking.models.Events;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class EventFlusher implements Startable {
    private final EventStorage eventStorage;
    private final EventsApi uploader;
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    private final Runnable flushTask = this::flushEvents;

    /**
     * Handle of the current schedule, kept so that a repeated start can cancel it.
     */
    private ScheduledFuture<?> pendingFlush;

    EventFlusher(EventStorage eventStorage, EventsApi uploader) {
        this.eventStorage = eventStorage;
        this.uploader = uploader;
    }

    @SuppressLint("CheckResult")
    void flushEvents() {
        Events events = eventStorage.loadEvents();
        if (events.isEmpty()) {
            return;
        }
        for (Events chunk : events.chunkify()) {
            // The request runs on the io scheduler, so flushEvents returns before any upload
            // finishes. CheckResult is suppressed because the returned subscription is discarded.
            // Errors go to an empty consumer.
            uploader.postEvents(chunk)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(() -> eventStorage.deleteEvents(chunk), io.reactivex.internal.functions.Functions.emptyConsumer());
        }
    }

    @Override
    public void start() {
        ScheduledFuture<?> pf = this.pendingFlush;
        if (pf != null) {
            // Cancelling first stops a second start from stacking a second schedule. Passing true
            // interrupts a flush that is already running.
            pf.cancel(true);
        }
        // The first flush runs 60 seconds after start, then every 60 seconds.
        this.pendingFlush = executor.scheduleAtFixedRate(flushTask, 60, 60, TimeUnit.SECONDS);
    }
}
