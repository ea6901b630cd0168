/*
 * Contract for components that begin background work when start is called; EventFlusher schedules
 * its periodic upload this way.
 */
package com.cydelix.mobile.android.core.common.tracking;

public interface Startable {

    void start();

}
