/*
 * AppInfo whose version name and code are fixed literals, not values read at runtime.
 */
package app.device;

public class BuildAppInfo implements AppInfo{

    BuildAppInfo() {
    }

    public String versionName() {
        return "20.29.1";
    }

    public int versionCode() {
        return 20290199;
    }
}
