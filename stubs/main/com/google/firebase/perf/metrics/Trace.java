// Stand-in for Firebase Performance's Trace (the era's version is not served): keeps its attributes and timing; nothing is sent.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startTimeMillis = -1;
    private long endTimeMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public synchronized void start() {
        if (startTimeMillis == -1) {
            startTimeMillis = System.currentTimeMillis();
        }
    }

    public synchronized void stop() {
        if (startTimeMillis != -1 && endTimeMillis == -1) {
            endTimeMillis = System.currentTimeMillis();
        }
    }
}
