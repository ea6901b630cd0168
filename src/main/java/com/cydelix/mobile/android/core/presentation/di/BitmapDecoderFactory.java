package com.cydelix.mobile.android.core.presentation.di;

import android.graphics.Bitmap;

import java.io.File;

public final class BitmapDecoderFactory implements c.a.d_2<d.a.c.o<File, Bitmap>> {
  /**
   * Holds no state, so every create() call shares one INSTANCE.
   */
  private static final BitmapDecoderFactory INSTANCE = new BitmapDecoderFactory();

  @Override
  public d.a.c.o<File, Bitmap> get() {
    return provideBitmapDecoder();
  }

  public static BitmapDecoderFactory create() {
    return INSTANCE;
  }

  /**
   * Each call gets a new decoder lambda from PresentationModule.
   */
  public static d.a.c.o<File, Bitmap> provideBitmapDecoder() {
    return c.a.i_2.a(
        PresentationModule.provideBitmapDecoder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
