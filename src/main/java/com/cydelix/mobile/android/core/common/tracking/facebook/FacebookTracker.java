/*
 * Marker type that lets the Facebook event listener be bound and injected on its own.
 */
package com.cydelix.mobile.android.core.common.tracking.facebook;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

public interface FacebookTracker extends EventListener {
}
