/*
 * Supplies a new AssetClassifiedErrorStorage on each get call, built from four injected providers:
 * a Moshi, a Clock, a File and an AssetManager. The fields hold only the providers, so nothing is
 * resolved until get runs. create is a static alternative to the constructor.
 */
package app.di.content;

import android.content.res.AssetManager;

import app.clock.Clock;

import com.squareup.moshi.Moshi;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocalContentRepositoryFactory implements Factory<AssetClassifiedErrorStorage> {
  private final Provider<Moshi> moshi;

  private final Provider<Clock> resourceLoader;

  private final Provider<File> filesDir;

  private final Provider<AssetManager> assetManager;

  /**
   * The constructor only stores the providers. A null provider does not fail here; it fails later
   * with a NullPointerException when get calls it.
   */
  public LocalContentRepositoryFactory(
      Provider<Moshi> moshi,
      Provider<Clock> resourceLoader,
      Provider<File> filesDir,
      Provider<AssetManager> assetManager)
  {
    this.moshi = moshi;
    this.resourceLoader = resourceLoader;
    this.filesDir = filesDir;
    this.assetManager = assetManager;
  }

  /**
   * Fetches all four dependencies fresh on every call and passes them by position, so the order
   * must match the AssetClassifiedErrorStorage constructor: Moshi, Clock, File, AssetManager.
   */
  @Override public AssetClassifiedErrorStorage get()
  {
    return new AssetClassifiedErrorStorage(moshi.get(), resourceLoader.get(), filesDir.get(), assetManager.get());
  }

  public static LocalContentRepositoryFactory create(
      Provider<Moshi> moshi,
      Provider<Clock> resourceLoader,
      Provider<File> filesDir,
      Provider<AssetManager> assetManager)
  {
    return new LocalContentRepositoryFactory(moshi, resourceLoader, filesDir, assetManager);
  }
}
