package media.switchmap.three;

import android.content.res.AssetManager;

import app.media.cache2.FileCache;
import app.media.cache2.RemoteFileSource;
import app.media.download2.ResponseBodyFilesKtKt;

import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor;
import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor;
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;

import io.reactivex.Single;

import java.io.File;
import java.io.InputStream;

/**
 * Serves media that ships with the app: the descriptor's bundled asset is copied into the file
 * cache, and the cached file is emitted. Media without a bundled asset fails, so the caller can
 * fall back to the cache or the network.
 */
public class AssetFileSource implements RemoteFileSource {

    private final AssetManager assets;
    private final FileCache fileCache;

    public AssetFileSource(AssetManager assets, FileCache fileCache) {
        this.assets = assets;
        this.fileCache = fileCache;
    }

    @Override
    public Single<File> download(MediaDescriptor mediaDescriptor) {
        return Single.fromCallable(() -> {
            // Opened first: a missing asset throws before anything is created in the cache.
            InputStream input = assets.open(mediaDescriptor.getBundledContentFileName());
            File file;
            try {
                switch (mediaDescriptor.getMediaType()) {
                    case IMAGE:
                        file = fileCache.createImageFile((ImageDescriptor) mediaDescriptor);
                        break;
                    case SOUND:
                        file = fileCache.createSoundFile((SoundDescriptor) mediaDescriptor);
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown media type " + mediaDescriptor.getMediaType());
                }
            } catch (RuntimeException e) {
                input.close();
                throw e;
            }
            try {
                // writeToFile closes the asset stream.
                ResponseBodyFilesKtKt.writeToFile(input, file);
            } catch (Exception e) {
                // An incomplete copy must not be found later as a cached file.
                file.delete();
                throw e;
            }
            return file;
        });
    }
}
