/*
 * Dagger factory that exposes a HomeLessonPresenter under the HomeLessonView type through
 * HomeStateModule, and rejects a null result. get() asks the provider on every call, so whether
 * callers share one presenter depends on that provider's scope.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.presentation.home.HomeLessonPresenter;
import com.cydelix.mobile.android.core.presentation.home.HomeLessonView;

import javax.inject.Provider;

public final class HomeStateFactory implements Factory<HomeLessonView> {
  private final Provider<HomeLessonPresenter> stateProvider;

  public HomeStateFactory(Provider<HomeLessonPresenter> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public HomeLessonView get() {
    return provideHomeState(stateProvider.get());
  }

  public static HomeStateFactory create(Provider<HomeLessonPresenter> stateProvider) {
    return new HomeStateFactory(stateProvider);
  }

  public static HomeLessonView provideHomeState(HomeLessonPresenter presenter) {
    // The module only returns its argument, so this check fails only when the provider supplied
    // null.
    return Preconditions.checkNotNull(HomeStateModule.provideHomeState(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
