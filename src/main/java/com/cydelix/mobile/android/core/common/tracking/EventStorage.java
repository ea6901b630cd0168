/*
 * Stores tracking events as one JSON file each in the app's private files directory. saveEvent
 * writes a file named by the event. loadEvents reads back every file whose name starts with
 * tracker. deleteEvents removes the files of the given events, using the same names. The injected
 * JSON adapter both writes and parses, and both directions use the platform default charset.
 */
package com.cydelix.mobile.android.core.common.tracking;

import android.content.Context;

import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.cydelix.mobile.android.core.common.tracking.models.Events;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class EventStorage {
    private final Context context;
    private final JsonAdapter<Event> eventAdapter;

    public EventStorage(Context context, JsonAdapter<Event> eventAdapter) {
        this.context = context;
        this.eventAdapter = eventAdapter;
    }

    public void saveEvent(Event event) {
        String eventName = event.getFileName();
        try {
            // MODE_PRIVATE replaces any existing file of the same name, so an event saved twice
            // keeps only the last JSON.
            FileOutputStream outputStream = context.openFileOutput(eventName, Context.MODE_PRIVATE);
            outputStream.write(eventAdapter.toJson(event).getBytes());
            outputStream.close();
        } catch (IOException e) {
            return;
        }
    }

    public Events loadEvents() {
        List<Event> events = new ArrayList<>();
        File[] trackerEvents = context.getFilesDir().listFiles();
        for (File file : trackerEvents) {
            // Files without this prefix are skipped. An event whose getFileName lacks the prefix
            // is saved but never loaded.
            if (file.getName().startsWith("tracker")) {
                try {
                    FileInputStream inputStream = context.openFileInput(file.getName());
                    BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        String currentLine = br.readLine();
                        if (currentLine == null) {
                            break;
                        }
                        // Line breaks are dropped while joining; between JSON tokens they are only
                        // whitespace.
                        sb.append(currentLine);
                    }
                    br.close();
                    events.add(parseEvent(sb.toString()));
                } catch (IOException e) {
                    // A file that cannot be read or parsed is deleted, so one broken entry does
                    // not fail every later load. Its event is lost.
                    file.delete();
                }
            }
        }
        return new Events(events);
    }

    /**
     * Wraps the unchecked JsonDataException in IOException, so loadEvents handles read and parse
     * failures in one catch.
     */
    private Event parseEvent(String json) throws IOException {
        try {
            return eventAdapter.fromJson(json);
        } catch (JsonDataException e) {
            throw new IOException("Failed to deserialize event json", e);
        }
    }

    public void deleteEvents(Events events) {
        String fileRoot = context.getFilesDir().getAbsolutePath();
        for (Event event : events) {
            try {
                String eventName = event.getFileName();
                // This resolves to the same path that saveEvent wrote, because openFileOutput
                // places files in getFilesDir().
                File file = new File(fileRoot, eventName);
                file.delete();
            } catch (Exception ignored) {

            }
        }
    }
}
