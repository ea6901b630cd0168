/*
 * Contract for a single string that identifies the device, returned by get().
 */
package app.device;

public interface DeviceIdentifier {
    String get();
}
