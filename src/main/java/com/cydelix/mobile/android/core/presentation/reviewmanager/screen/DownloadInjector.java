/*
 * Sets the images field of a ReviewManagerScreen to the given ImageLoaderFactory, overwriting any
 * earlier value.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.screen;

import app.media.image.ImageLoaderFactory;

public final class DownloadInjector {
  public static void injectImages(ReviewManagerScreen instance, ImageLoaderFactory images) {
    instance.images = images;
  }
}
