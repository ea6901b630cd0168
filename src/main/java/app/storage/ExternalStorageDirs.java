/*
 * Looks up one external files directory per fixed subfolder name and drops any the platform
 * reports as unavailable. The constructor is package-private, so instances come from
 * ExternalStorageDirsFactory.
 */
package app.storage;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Get list of the app's available external storage directories for the known subfolders
 */
public class ExternalStorageDirs implements CacheDirsSource {
    private static final List<String> SUBDIRECTORY_NAMES = Arrays.asList(
            ".images",
            ".sounds",
            ".databases",
            ".srfiles",
            ".tmp"
    );

    private final Context context;

    ExternalStorageDirs(Context context) {
        this.context = context;
    }

    private String getExternalDir(String type) {
        File dir = context.getExternalFilesDir(type);
        // getExternalFilesDir returns null when shared storage is unavailable. That null is passed
        // through here, and get skips it.
        return dir != null ? dir.getAbsolutePath() : null;
    }

    @Override
    public List<File> get() {
        List<File> mounts = new ArrayList<>();
        // The result keeps the order of SUBDIRECTORY_NAMES. If every lookup returns null, the
        // result is an empty list, never null.
        for (String type : SUBDIRECTORY_NAMES) {
            String dir = getExternalDir(type);
            if (dir != null) {
                mounts.add(new File(dir));
            }
        }
        return mounts;
    }
}
