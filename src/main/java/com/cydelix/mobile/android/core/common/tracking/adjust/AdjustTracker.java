/*
 * Marker type that lets the Adjust event listener be bound and injected on its own.
 */
package com.cydelix.mobile.android.core.common.tracking.adjust;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

public interface AdjustTracker extends EventListener {
}
