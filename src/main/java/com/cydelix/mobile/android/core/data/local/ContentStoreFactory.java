/*
 * Dagger factory that builds a new AssetLearningDataCache on every get() call, resolving its
 * AssetManager, Moshi, Clock and File providers at that moment and passing them in constructor
 * order.
 */
package com.cydelix.mobile.android.core.data.local;

import android.content.res.AssetManager;

import app.clock.Clock;

import com.squareup.moshi.Moshi;

import java.io.File;

import javax.inject.Provider;

public final class ContentStoreFactory implements dagger.internal.Factory<AssetLearningDataCache> {
  private final Provider<AssetManager> assetManager;
  private final Provider<Moshi> moshi;
  private final Provider<Clock> store;
  private final Provider<File> file;

  public ContentStoreFactory(Provider<AssetManager> assetManager, Provider<Moshi> moshi, Provider<Clock> store, Provider<File> file) {
    this.assetManager = assetManager;
    this.moshi = moshi;
    this.store = store;
    this.file = file;
  }

  @Override
  public AssetLearningDataCache get() {
    return new AssetLearningDataCache(assetManager.get(), moshi.get(), store.get(), file.get());
  }

  /**
   * Static entry point used in place of the constructor; it only stores the four providers and
   * resolves none of them until get() runs.
   */
  public static ContentStoreFactory create(Provider<AssetManager> assetManager, Provider<Moshi> moshi, Provider<Clock> store, Provider<File> file) {
    return new ContentStoreFactory(assetManager, moshi, store, file);
  }
}
