/*
 * Runs version-keyed startup tasks after an app update and then records the current version. The
 * builder collects tasks into a TreeMap keyed by each task's fromVersion. runUpgrades() works out
 * the last stored version and selects every task whose key is at or above it. It runs those tasks
 * in ascending key order, then saves the new version code and name.
 */
package com.cydelix.mobile.android.core.presentation.startup;

import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.Preference;

import app.device.AppInfo;

import java.util.Collection;
import java.util.Collections;
import java.util.SortedMap;
import java.util.TreeMap;

public final class StartupTaskRunner {

    private final Context context;
    private final AppInfo configStore;
    private final Preference<String> buildIdentifier;
    private final Preference<Integer> schemaVersion;
    private final SortedMap<Integer, StartupTask> tasksByVersion;

    private int resolveStoredVersion() {
        if (!schemaVersion.isSet()) {
            final SharedPreferences userInfo = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
            boolean installed = userInfo.getBoolean("Installed", false);
            // Without a saved schema version, a set Installed flag marks an older install, which
            // is treated as 106; otherwise it is a fresh install and counts as already current.
            return installed ? 106 : configStore.versionCode();
        } else {
            return schemaVersion.get();
        }
    }

    private void saveVersionState() {
        schemaVersion.set(configStore.versionCode());
        buildIdentifier.set(configStore.versionName());
    }

    public void runUpgrades() {

        int storedVersion = resolveStoredVersion();

        // On a fresh install this returns before saveVersionState(), so schemaVersion stays unset
        // until a later version change.
        if (storedVersion == configStore.versionCode())
            return; // Nothing to do here

        Collection<StartupTask> tasks = tasksFrom(storedVersion);
        for (StartupTask task : tasks) task.run();

        // Saved only after every task finishes; if a task throws, nothing is saved and a later
        // runUpgrades() call runs the tasks again.
        saveVersionState();
    }

    private StartupTaskRunner(
            Context context,
            AppInfo configStore,
            Preference<String> buildIdentifier,
            Preference<Integer> schemaVersion,
            SortedMap<Integer, StartupTask> tasksByVersion) {
        this.context = context;
        this.configStore = configStore;
        this.buildIdentifier = buildIdentifier;
        this.schemaVersion = schemaVersion;
        this.tasksByVersion = tasksByVersion;
    }

    private Collection<StartupTask> tasksFrom(int fromVersion) {
        // The isEmpty check guards lastKey(), which throws on an empty map. Example: with a single
        // task at 106, a stored version of 106 runs it and a stored version of 107 runs nothing.
        if (tasksByVersion.isEmpty() || fromVersion > tasksByVersion.lastKey()) return Collections.emptyList();
        return tasksByVersion.tailMap(fromVersion).values();
    }

    public static final class StartupTaskRunnerBuilder {
        private final Context context;
        private final AppInfo configStore;
        private final Preference<String> buildIdentifier;
        private final Preference<Integer> schemaVersion;
        private SortedMap<Integer, StartupTask> tasksByVersion;

        public StartupTaskRunnerBuilder(
                Context context,
                AppInfo configStore,
                Preference<String> buildIdentifier,
                Preference<Integer> schemaVersion) {
            this.context = context;
            this.configStore = configStore;
            this.buildIdentifier = buildIdentifier;
            this.schemaVersion = schemaVersion;
            this.tasksByVersion = new TreeMap<>();
        }

        public StartupTaskRunnerBuilder addTasks(StartupTask... tasks) {
            // A second task with the same fromVersion replaces the first.
            for (StartupTask task : tasks) tasksByVersion.put(task.fromVersion, task);
            return this;
        }

        public StartupTaskRunner build() {
            return new StartupTaskRunner(context, configStore, buildIdentifier, schemaVersion, tasksByVersion);
        }
    }
}
