/*
 * Wipes locally stored user data. deleteCacheFiles removes every directory that CacheDirsSource
 * lists, clearPreferences empties and deletes the userInfo preferences, and clearUserData runs
 * both in that order through ClearUserDataAction.
 */
package app.lesson.download2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.storage.CacheDirsSource;

import io.reactivex.Completable;

import java.io.File;

import kotlin.io.FilesKt;

public class UserDataCleaner implements UserDataCleaning {

    private Context context;
    private CacheDirsSource cacheFiles;

    UserDataCleaner(Context context, CacheDirsSource cacheFiles) {

        this.context = context;
        this.cacheFiles = cacheFiles;
    }

    /**
     * Each listed directory is removed together with everything inside it.
     */
    final void deleteCacheFiles() {

        for (File dir : cacheFiles.get()) {

            FilesKt.deleteRecursively(dir);
        }
    }

    @SuppressLint("ApplySharedPref") //required to synchronously clear data
    final void clearPreferences() {

        SharedPreferences preferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        // Clearing and committing before the file is deleted also empties the in-memory
        // SharedPreferences instance, not just the file on disk.
        editor.commit();

        // also remove the preference file itself from disk
        new File(context.getFilesDir().getParent() + "/shared_prefs/userInfo.xml").delete();
    }

    /**
     * fromAction defers the cleanup until subscription and reruns it for each subscriber. An
     * exception from either step arrives as onError.
     */
    @Override
    public Completable clearUserData() {

        return Completable.fromAction(new ClearUserDataAction(this));
    }
}
