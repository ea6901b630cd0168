/*
 * Builds a new ReviewManagerRecyclerViewAdapterImpl on each get call, giving it the
 * ImageLoaderFactory the provider returns at that moment. The static create method only wraps the
 * constructor.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.adapters;

import app.media.image.ImageLoaderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFactory implements Factory<ReviewManagerRecyclerViewAdapterImpl> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  public DownloadFactory(Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
  }

  @Override
  public ReviewManagerRecyclerViewAdapterImpl get() {
    // No instance is kept, so every request yields a separate adapter.
    return new ReviewManagerRecyclerViewAdapterImpl(imageLoaderFactoryProvider.get());
  }

  public static DownloadFactory create(Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    return new DownloadFactory(imageLoaderFactoryProvider);
  }
}
