/*
 * Holds the static provider methods that this package's factory classes call. MediaCacheFactoryKt
 * builds the media storage config and the media cache, Retrofit builds the speech API, and the
 * scheduler runs on a fixed thread pool; no state is kept between calls.
 */
package app.di.modules;

import android.content.Context;

import app.media.cache.MediaCache;
import app.media.config.MediaConfig;
import app.media.config2.MediaCacheFactoryKt;
import speech.api.SpeechApi;

import io.reactivex.Scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class ApiModule {
    static MediaConfig provideLocalStorage(Context context) {
        return MediaCacheFactoryKt.createConfig(context);
    }

    static MediaCache provideMediaCache(MediaConfig mediaConfig, OkHttpClient client, Context context) {
        return MediaCacheFactoryKt.createMediaManager(mediaConfig, client, context);
    }

    static SpeechApi provideApiService(Retrofit retrofit) {
        return retrofit.create(SpeechApi.class);
    }

    // Scheduler backed by one thread per available processor.
    static Scheduler provideScheduler() {
        int numThreads = Runtime.getRuntime().availableProcessors();
        // A fixed pool keeps exactly that many threads and queues extra tasks, so with 8
        // processors a ninth task waits for a free thread.
        ExecutorService pool = Executors.newFixedThreadPool(numThreads);
        return io.reactivex.schedulers.Schedulers.from(pool);
    }
}
