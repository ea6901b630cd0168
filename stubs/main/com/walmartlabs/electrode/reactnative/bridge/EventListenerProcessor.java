// Stand-in for the Electrode Native bridge's EventListenerProcessor (not served; needs React Native): registers a typed listener for one event name.
package com.walmartlabs.electrode.reactnative.bridge;

import java.util.UUID;

public class EventListenerProcessor<T> {
    private final String eventName;
    private final Class<T> eventPayloadClass;
    private final ElectrodeBridgeEventListener<T> eventListener;

    public EventListenerProcessor(String eventName, Class<T> eventPayloadClass, ElectrodeBridgeEventListener<T> eventListener) {
        this.eventName = eventName;
        this.eventPayloadClass = eventPayloadClass;
        this.eventListener = eventListener;
    }

    /** Registers the listener and returns the id that removes it again. */
    public UUID execute() {
        return ElectrodeBridgeHolder.addEventListener(eventName, eventListener);
    }
}
