/*
 * Adapts a Startable to the Action interface, so running the task calls the Startable's start
 * method.
 */
package com.cydelix.mobile.android.core.common.tracking.startup;

import com.cydelix.mobile.android.core.common.tracking.Startable;

public class StartupTaskImpl implements StartupTask {

    private final Startable startup;

    StartupTaskImpl(Startable startup) {
        this.startup = startup;
    }

    @Override
    public void execute() {
        startup.start();
    }
}
