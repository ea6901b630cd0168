/*
 * Supplies LessonListViewModel by taking a LessonListViewModelImpl from its provider and passing
 * it through ViewModelModule.bindLessonListViewModel. That call returns the same object, typed as
 * the interface. get() repeats this on every call, and create() and the constructor are equivalent
 * ways to build the factory.
 */
package com.cydelix.mobile.android.core.presentation.dimodules;

import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.LessonListViewModel;
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.LessonListViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonListViewModelProvidesFactory implements Factory<LessonListViewModel> {
  private final Provider<LessonListViewModelImpl> viewModelProvider;

  public LessonListViewModelProvidesFactory(Provider<LessonListViewModelImpl> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LessonListViewModel get() {
    return provideLessonListViewModel(viewModelProvider.get());
  }

  public static LessonListViewModelProvidesFactory create(
      Provider<LessonListViewModelImpl> viewModelProvider) {
    return new LessonListViewModelProvidesFactory(viewModelProvider);
  }

  public static LessonListViewModel provideLessonListViewModel(LessonListViewModelImpl viewModel) {
    // checkNotNull turns a null from the binding method into a NullPointerException with this
    // message, so null never reaches consumers.
    return Preconditions.checkNotNull(ViewModelModule.bindLessonListViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
