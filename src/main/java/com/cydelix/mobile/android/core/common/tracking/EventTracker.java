/*
 * Subtype of EventListener that adds no methods; SanitizingEventTracker implements it.
 */
package com.cydelix.mobile.android.core.common.tracking;

public interface EventTracker extends EventListener {

}
