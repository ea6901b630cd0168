/*
 * Contract for reporting the application's version name and numeric version code.
 */
package app.device;

public interface AppInfo {
    String versionName();
    int versionCode();
}
