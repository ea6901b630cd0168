package app.mobile.client.android.core.data.sync;

/**
 * Type of the settings the component exposes through ComponentDependencies.getSettings(); no caller
 * reads any member of it.
 */
public interface SettingsProvider {
}
