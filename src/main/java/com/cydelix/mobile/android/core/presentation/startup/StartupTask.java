/*
 * Base for one-shot startup steps, each tagged with a version range and executed through run().
 */
package com.cydelix.mobile.android.core.presentation.startup;

public abstract class StartupTask {

    protected final int fromVersion;
    protected final int toVersion;

    public StartupTask(int fromVersion, int toVersion) {
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }

    public abstract void run();
}
