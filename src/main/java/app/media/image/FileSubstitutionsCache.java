/*
 * Keeps per-language substitution JSON files in a ".speechrecognizer" directory. The directory
 * sits under external app storage when the ExternalStorageCheck reports it available, and under
 * internal files otherwise. Each operation is a lazy RxJava source that touches files only when
 * subscribed: saving serializes through the Moshi adapter, loading emits the file only if it
 * exists, and copying seeds it from the asset of the same name. A missing directory or cache file
 * ends loading quietly, and a FileNotFoundException during copying also completes without error.
 */
package app.media.image;

import android.content.Context;
import android.content.res.AssetManager;

import app.io.files.StreamCopier;

import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData;
import com.squareup.moshi.JsonAdapter;

import io.reactivex.Completable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Locale;

import okhttp3.internal.io.FileSystem;

public class FileSubstitutionsCache implements SubstitutionsCache {

    private final Context context;
    private final AssetManager assets;
    private final ExternalStorageCheck storageInfo;
    private final JsonAdapter<SpeechRecognitionSubstitutionsData> adapter;

    /**
     * Lower-cases with Locale.ENGLISH so the name does not depend on the device locale; for
     * example, "IND" always becomes "ind.json", and "ENG" and "eng" share one file.
     */
    private String fileName(String isoLanguage) {
        return String.format(Locale.ENGLISH, "%s.json", isoLanguage.toLowerCase(Locale.ENGLISH));
    }

    FileSubstitutionsCache(Context context, ExternalStorageCheck storageInfo, AssetManager assets, JsonAdapter<SpeechRecognitionSubstitutionsData> adapter) {
        this.context = context;
        this.storageInfo = storageInfo;
        this.assets = assets;
        this.adapter = adapter;
    }

    @Override
    public Completable saveSubstitutions(String lang3, SpeechRecognitionSubstitutionsData SpeechRecognitionSubstitutionsData) {
        return Completable.fromCallable(() -> {
            File dir = getCacheDirectory();
            // getExternalFilesDir can return null. Saving does not filter FileNotFoundException,
            // so this case reaches the subscriber as an error.
            if (dir == null) throw new FileNotFoundException();
            dir.mkdirs();
            File file = new File(dir, fileName(lang3));
            okio.BufferedSink fileSink = okio.Okio.buffer(FileSystem.SYSTEM.sink(file));
            // Lets the finally block act only when serializing or closing threw. In that case it
            // closes the sink and deletes the partial file, so no half-written JSON stays under
            // the language's name.
            boolean written = false;
            try {
                this.adapter.toJson(fileSink, SpeechRecognitionSubstitutionsData);
                fileSink.close();
                written = true;
            } finally {
                if (!written) {
                    try {
                        fileSink.close();
                    } catch (java.io.IOException ignored) {
                    }
                    file.delete();
                }
            }
            // fromCallable discards this value, so the Completable only signals completion.
            return file;
        });
    }

    @Override
    public io.reactivex.Maybe<File> loadCachedFile(String lang3) {
        return io.reactivex.Maybe.fromCallable(() -> {
            File dir = getCacheDirectory();
            if (dir == null) throw new FileNotFoundException();
            dir.mkdirs();
            final File file = new File(dir, fileName(lang3));
            // Thrown instead of returning null so that onErrorComplete turns an absent file into
            // an empty Maybe; other errors still propagate.
            if (!file.exists()) throw new FileNotFoundException();
            return file;
        }).onErrorComplete((io.reactivex.functions.Predicate<Throwable>) error -> error instanceof FileNotFoundException);
    }

    @Override
    public Completable copyFromAssets(String lang3) {
        return Completable.fromCallable(() -> {
            // Opened before the directory is resolved or created, so if the open fails, storage
            // stays untouched.
            InputStream inputStream = assets.open(fileName(lang3));
            File dir = getCacheDirectory();
            if (dir == null) throw new FileNotFoundException();
            dir.mkdirs();
            File file = new File(dir, fileName(lang3));
            // Writes the bundled asset's contents to the cache file for this language through
            // StreamCopier.
            StreamCopier.copyTo(inputStream, file);
            return file;
        }).onErrorComplete((io.reactivex.functions.Predicate<Throwable>) error -> error instanceof FileNotFoundException);
    }

    private File getStorageRoot() {
        // Evaluated again on every call, so the location follows the current storage availability
        // rather than the state at construction.
        return storageInfo.isAvailable() ? context.getExternalFilesDir(null) : context.getFilesDir();
    }

    private File getCacheDirectory() {
        File root = getStorageRoot();
        if (root == null) return null;
        return new File(root, ".speechrecognizer");
    }
}
