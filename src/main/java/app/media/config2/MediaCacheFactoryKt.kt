/*
 * Wires the media stack from a MediaConfig: a Retrofit download API, one DefaultFileCache, an
 * HTTP-backed cache, and a bundled-asset cache layered over it. The returned MediaCache is the
 * bundled one, which receives the asset source and the HTTP cache. All layers share the same file
 * cache and therefore the same directories.
 */
@file:JvmName("MediaCacheFactoryKt")

package app.media.config2

import android.content.Context
import app.media.api.MediaDownloadApi
import app.media.cache.BundledMediaCache
import app.media.cache.MediaCache
import app.media.cache2.DefaultFileCache
import app.media.config.MediaConfig
import app.media.download.HttpMediaCache
import media.switchmap.three.AssetFileSource
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

fun createConfig(context: Context): MediaConfig = ContentConfig(context)

fun createMediaManager(config: MediaConfig, okHttpClient: OkHttpClient, context: Context): MediaCache {
    // The base URL takes its scheme from config.language and its host from config.audioUrl;
    // HttpUrl.Builder accepts only http or https and throws if either part is missing.
    val apiClient = Retrofit.Builder()
            .baseUrl(HttpUrl.Builder()
                    .scheme(config.language)
                    .host(config.audioUrl)
                    .build())
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(MediaDownloadApi::class.java)
    val fileCache = createFileCache(config)
    val httpMediaManager = HttpMediaCache(config, apiClient, fileCache)
    val bundledMediaManager = BundledMediaCache(AssetFileSource(context.assets, fileCache), httpMediaManager, fileCache)
    return bundledMediaManager
}

/**
 * Creates a new instance on each call; createMediaManager calls it once so every layer shares it.
 */
fun createFileCache(config: MediaConfig): DefaultFileCache = DefaultFileCache(config)
