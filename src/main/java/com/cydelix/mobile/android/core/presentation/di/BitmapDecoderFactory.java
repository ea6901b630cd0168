/*
 * Supplies a stateless RxJava Function that decodes a File into a Bitmap. create() returns one
 * shared INSTANCE, and each get() asks PresentationModule for the function again.
 */
package com.cydelix.mobile.android.core.presentation.di;

import android.graphics.Bitmap;

import java.io.File;

public final class BitmapDecoderFactory implements dagger.internal.Factory<io.reactivex.functions.Function<File, Bitmap>> {
  private static final BitmapDecoderFactory INSTANCE = new BitmapDecoderFactory();

  @Override
  public io.reactivex.functions.Function<File, Bitmap> get() {
    return provideBitmapDecoder();
  }

  public static BitmapDecoderFactory create() {
    return INSTANCE;
  }

  /**
   * This null check covers only the function itself, not the bitmaps it later decodes.
   */
  public static io.reactivex.functions.Function<File, Bitmap> provideBitmapDecoder() {
    return dagger.internal.Preconditions.checkNotNull(
        PresentationModule.provideBitmapDecoder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
