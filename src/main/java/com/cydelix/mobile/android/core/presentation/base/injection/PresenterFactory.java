/*
 * A Dagger factory that creates a new DisplayTimePickerCommandHandler on each get call, with the
 * Navigator taken from its provider at that moment.
 */
package com.cydelix.mobile.android.core.presentation.base.injection;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class PresenterFactory implements dagger.internal.Factory<DisplayTimePickerCommandHandler> {
  private final Provider<Navigator> navigatorProvider;

  public PresenterFactory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DisplayTimePickerCommandHandler get() {
    // The provider is asked on every call, so how the Navigator binding is scoped decides whether
    // handlers share one Navigator.
    return new DisplayTimePickerCommandHandler(navigatorProvider.get());
  }

  public static PresenterFactory create(Provider<Navigator> navigatorProvider) {
    return new PresenterFactory(navigatorProvider);
  }
}
