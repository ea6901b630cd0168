// Stand-in for CrashlyticsCore (Crashlytics is not served): keeps custom keys, log lines and non-fatal exceptions in memory; no report is ever sent.
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CrashlyticsCore extends Kit<Void> {
    private static final int MAX_ATTRIBUTES = 64;
    private static final int MAX_LOG_CHARS = 64 * 1024;
    private static final int MAX_NON_FATALS = 8;

    private final boolean disabled;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final Deque<String> logLines = new ArrayDeque<>();
    private final List<Throwable> nonFatals = new ArrayList<>();
    private int logChars;

    CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public void setString(String key, String value) {
        if (disabled || key == null) {
            return;
        }
        synchronized (attributes) {
            if (attributes.size() < MAX_ATTRIBUTES || attributes.containsKey(key)) {
                attributes.put(key.trim(), value == null ? "" : value.trim());
            }
        }
    }

    public void setInt(String key, int value) {
        setString(key, Integer.toString(value));
    }

    /** Keeps the newest 64 KB of log text, as the crash log would. */
    public void log(String msg) {
        if (disabled) {
            return;
        }
        String line = System.currentTimeMillis() + " D/CrashlyticsCore " + msg;
        synchronized (logLines) {
            logLines.addLast(line);
            logChars += line.length();
            while (logChars > MAX_LOG_CHARS && logLines.size() > 1) {
                logChars -= logLines.removeFirst().length();
            }
        }
    }

    /** Keeps the exception for the next crash report, as the newest of at most eight. */
    public void logException(Throwable throwable) {
        if (disabled || throwable == null) {
            return;
        }
        synchronized (nonFatals) {
            nonFatals.add(throwable);
            if (nonFatals.size() > MAX_NON_FATALS) {
                nonFatals.remove(0);
            }
        }
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean isDisabled) {
            this.disabled = isDisabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
