/*
 * Supplies a LessonListView by taking a LessonListAdapter from its provider and returning it
 * through ViewModelModule.bindPresenter. That call hands back the same adapter, typed as the view
 * interface, and each get() asks the provider again.
 */
package com.cydelix.mobile.android.core.presentation.dimodules;

import com.cydelix.mobile.android.core.presentation.recyclerview.recycling.LessonListAdapter;
import com.cydelix.mobile.android.core.presentation.recyclerview.recycling.LessonListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProvidesFactory implements Factory<LessonListView> {
  private final Provider<LessonListAdapter> presenterProvider;

  public PresenterProvidesFactory(Provider<LessonListAdapter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LessonListView get() {
    return providePresenter(presenterProvider.get());
  }

  public static PresenterProvidesFactory create(Provider<LessonListAdapter> presenterProvider) {
    return new PresenterProvidesFactory(presenterProvider);
  }

  public static LessonListView providePresenter(LessonListAdapter adapter) {
    // A null from bindPresenter fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ViewModelModule.bindPresenter(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
