/*
 * Contract that combines app version data with the device's ABIs, SDK level and package name.
 */
package app.device;

public interface DeviceInfo {
    String versionName();
    int versionCode();
    String[] supportedAbis();
    int sdkVersion();
    String packageName();
}
