/*
 * Dagger factory that builds a new FileSubstitutionsCache on each get(). The constructor stores
 * only the four providers. get() resolves them at that moment and passes them in the cache
 * constructor's order: Context, storage check, AssetManager, Moshi adapter. create() is just a
 * static shortcut to the constructor, so nothing is resolved before get() is called.
 */
package app.media.image;

import android.content.Context;
import android.content.res.AssetManager;

import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSubstitutionsCacheFactory implements Factory<FileSubstitutionsCache> {
  private final Provider<Context> context;

  /**
   * Decides, through FileSubstitutionsCache, whether files go to external or internal app storage.
   */
  private final Provider<ExternalStorageCheck> storageInfo;

  private final Provider<AssetManager> assets;

  /**
   * Provides the Moshi adapter that the cache uses to write substitution data as JSON.
   */
  private final Provider<JsonAdapter<SpeechRecognitionSubstitutionsData>> adapter;

  public FileSubstitutionsCacheFactory(
      Provider<Context> context,
      Provider<ExternalStorageCheck> storageInfo,
      Provider<AssetManager> assets,
      Provider<JsonAdapter<SpeechRecognitionSubstitutionsData>> adapter) {
    this.context = context;
    this.storageInfo = storageInfo;
    this.assets = assets;
    this.adapter = adapter;
  }

  @Override
  public FileSubstitutionsCache get() {
    return new FileSubstitutionsCache(context.get(), storageInfo.get(), assets.get(), adapter.get());
  }

  public static FileSubstitutionsCacheFactory create(
      Provider<Context> context,
      Provider<ExternalStorageCheck> storageInfo,
      Provider<AssetManager> assets,
      Provider<JsonAdapter<SpeechRecognitionSubstitutionsData>> adapter) {
    return new FileSubstitutionsCacheFactory(context, storageInfo, assets, adapter);
  }
}
