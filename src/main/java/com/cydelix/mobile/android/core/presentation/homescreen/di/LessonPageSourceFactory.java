/*
 * Dagger factory that exposes LessonPagerAdapter as a LessonPageSource. Consumers then see only
 * the lesson-list operations, not the pager adapter API. It delegates to HomeFragmentModule and
 * throws if the result is null.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.presentation.homescreen.pager.LessonPageSource;
import com.cydelix.mobile.android.core.presentation.homescreen.pager.LessonPagerAdapter;

import javax.inject.Provider;

public final class LessonPageSourceFactory implements Factory<LessonPageSource> {
  private final Provider<LessonPagerAdapter> pagerAdapterProvider;

  public LessonPageSourceFactory(Provider<LessonPagerAdapter> pagerAdapterProvider) {
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  @Override
  public LessonPageSource get() {
    // This returns whatever the adapter provider yields. With an unscoped provider, the page
    // source and the pager shown on screen could be two different adapters, and lessons set on one
    // would not appear in the other.
    return provideLessonPageSource(pagerAdapterProvider.get());
  }

  public static LessonPageSourceFactory create(Provider<LessonPagerAdapter> pagerAdapterProvider) {
    return new LessonPageSourceFactory(pagerAdapterProvider);
  }

  public static LessonPageSource provideLessonPageSource(LessonPagerAdapter pagerAdapter) {
    return Preconditions.checkNotNull(HomeFragmentModule.provideLessonPageSource(pagerAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
