/*
 * Dagger factory that, despite its name, produces a DrawableCache. Each get() builds a new cache
 * around an ImageLoaderFactory taken from the provider.
 */
package com.cydelix.mobile.android.core.presentation.recyclerview.recycling;

import app.media.image.ImageLoaderFactory;

import javax.inject.Provider;

public final class LessonListPresenterFactory implements dagger.internal.Factory<DrawableCache> {
  private final Provider<ImageLoaderFactory> repositoryProvider;

  public LessonListPresenterFactory(Provider<ImageLoaderFactory> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static LessonListPresenterFactory create(Provider<ImageLoaderFactory> repositoryProvider) {
    return new LessonListPresenterFactory(repositoryProvider);
  }

  @Override
  public DrawableCache get() {
    return new DrawableCache(repositoryProvider.get());
  }
}
