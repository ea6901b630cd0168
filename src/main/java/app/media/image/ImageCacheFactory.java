/*
 * Dagger factory that creates a new RealImageLoaderFactory on each get() from a Context, a
 * MediaCache and a File-to-Bitmap function. All three are resolved from their providers at call
 * time, and create() wraps the constructor.
 */
package app.media.image;

import android.content.Context;
import android.graphics.Bitmap;

import app.media.cache.MediaCache;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class ImageCacheFactory implements Factory<RealImageLoaderFactory> {
  private final Provider<Context> context;

  private final Provider<MediaCache> loader;

  /**
   * Supplies an RxJava Function from File to Bitmap, passed third to RealImageLoaderFactory.
   */
  private final Provider<io.reactivex.functions.Function<File, Bitmap>> decoder;

  public ImageCacheFactory(
      Provider<Context> context,
      Provider<MediaCache> loader,
      Provider<io.reactivex.functions.Function<File, Bitmap>> decoder) {
    this.context = context;
    this.loader = loader;
    this.decoder = decoder;
  }

  @Override
  public RealImageLoaderFactory get() {
    return new RealImageLoaderFactory(context.get(), loader.get(), decoder.get());
  }

  public static ImageCacheFactory create(
      Provider<Context> context,
      Provider<MediaCache> loader,
      Provider<io.reactivex.functions.Function<File, Bitmap>> decoder) {
    return new ImageCacheFactory(context, loader, decoder);
  }
}
