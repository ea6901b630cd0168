// Stand-in for the Electrode Native bridge's ElectrodeBridgeEventListener (not served; needs React Native): receives the payload of a bridge event.
package com.walmartlabs.electrode.reactnative.bridge;

public interface ElectrodeBridgeEventListener<T> {
    void onEvent(T eventPayload);
}
