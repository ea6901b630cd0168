/*
 * Implements DeviceInfo by reading the supported ABIs and the SDK level from android.os.Build and
 * the package name from the given Context. The version name and code are fixed literals, the same
 * ones BuildAppInfo returns.
 */
package app.device;

import android.content.Context;
import android.os.Build;

public class AndroidDeviceInfo implements DeviceInfo{
    private final Context context;

    AndroidDeviceInfo(Context context) {
        this.context = context;
    }


    public String[] supportedAbis() {
        return Build.SUPPORTED_ABIS;
    }

    public int sdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public String packageName() {
        return context.getPackageName();
    }

    public String versionName() {
        return "20.29.1";
    }

    public int versionCode() {
        return 20290199;
    }
}
