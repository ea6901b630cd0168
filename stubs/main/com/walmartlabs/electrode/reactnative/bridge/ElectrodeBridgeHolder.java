// Stand-in for the Electrode Native bridge's ElectrodeBridgeHolder (not served; needs React Native): the registry of native event listeners. No React Native mini app runs here, so no event is ever emitted.
package com.walmartlabs.electrode.reactnative.bridge;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ElectrodeBridgeHolder {
    private static final Map<UUID, Registration> LISTENERS = new ConcurrentHashMap<>();

    private ElectrodeBridgeHolder() {
    }

    static UUID addEventListener(String eventName, ElectrodeBridgeEventListener<?> eventListener) {
        UUID id = UUID.randomUUID();
        LISTENERS.put(id, new Registration(eventName, eventListener));
        return id;
    }

    public static void removeEventListener(UUID eventListenerUuid) {
        LISTENERS.remove(eventListenerUuid);
    }

    private static final class Registration {
        final String eventName;
        final ElectrodeBridgeEventListener<?> listener;

        Registration(String eventName, ElectrodeBridgeEventListener<?> listener) {
            this.eventName = eventName;
            this.listener = listener;
        }
    }
}
