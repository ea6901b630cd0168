/*
 * Dagger factory that builds a new LessonPagerAdapter on each get(), using whatever
 * FragmentManager its provider yields. It lives in the adapter's package so it can reach the
 * package-private constructor.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.pager;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonPagerAdapterFactory implements Factory<LessonPagerAdapter> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public LessonPagerAdapterFactory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public LessonPagerAdapter get() {
    // Nothing is cached here, so two calls produce two adapters with separate lesson lists.
    return new LessonPagerAdapter(fragmentManagerProvider.get());
  }

  public static LessonPagerAdapterFactory create(Provider<FragmentManager> fragmentManagerProvider) {
    return new LessonPagerAdapterFactory(fragmentManagerProvider);
  }
}
