/*
 * Static setters for HomeScreenPageFragment's package-private presenter and image loader fields.
 * They run when AndroidSupportInjection.inject is called in onAttach.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.fragment;

import app.media.image.ImageLoaderFactory;

import com.cydelix.mobile.android.core.presentation.home.HomeLessonView;

public final class HomeScreenPageFragmentInjector {
  public static void injectPresenter(HomeScreenPageFragment instance, HomeLessonView presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(HomeScreenPageFragment instance,
      ImageLoaderFactory imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
