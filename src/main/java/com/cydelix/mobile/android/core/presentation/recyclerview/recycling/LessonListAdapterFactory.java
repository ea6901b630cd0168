/*
 * Dagger factory that builds a new LessonListAdapter on each get() call, giving it the Recyclable
 * drawn from the provider.
 */
package com.cydelix.mobile.android.core.presentation.recyclerview.recycling;

import javax.inject.Provider;

public final class LessonListAdapterFactory implements dagger.internal.Factory<LessonListAdapter> {
  private final Provider<Recyclable> presenterProvider;

  public LessonListAdapterFactory(Provider<Recyclable> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static LessonListAdapterFactory create(Provider<Recyclable> presenterProvider) {
    return new LessonListAdapterFactory(presenterProvider);
  }

  @Override
  public LessonListAdapter get() {
    // The adapter later calls recycle() on this Recyclable when it is detached or released.
    return new LessonListAdapter(presenterProvider.get());
  }
}
