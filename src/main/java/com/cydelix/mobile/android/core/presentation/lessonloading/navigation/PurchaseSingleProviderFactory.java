/*
 * Dagger factory that builds a new DisplayLessonLoadingCommandImpl on every get(), resolving the
 * Navigator provider at that moment. create() is a static shortcut for the constructor, and the
 * class keeps no state besides the provider.
 */
package com.cydelix.mobile.android.core.presentation.lessonloading.navigation;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class PurchaseSingleProviderFactory implements Factory<DisplayLessonLoadingCommandImpl> {
  private final Provider<Navigator> navigator;

  public PurchaseSingleProviderFactory(Provider<Navigator> navigator) {
    this.navigator = navigator;
  }

  @Override
  public DisplayLessonLoadingCommandImpl get() {
    return new DisplayLessonLoadingCommandImpl(navigator.get());
  }

  public static PurchaseSingleProviderFactory create(Provider<Navigator> navigator) {
    return new PurchaseSingleProviderFactory(navigator);
  }
}
