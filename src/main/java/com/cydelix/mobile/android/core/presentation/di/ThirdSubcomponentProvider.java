/*
 * Hands out builders for ScreenSubcomponent4 that belong to one MainActivitySubcomponentImpl.
 */
package com.cydelix.mobile.android.core.presentation.di;

import javax.inject.Provider;

class ThirdSubcomponentProvider implements Provider<ScreenSubcomponent4.Builder> {
  final AppComponentImpl.MainActivitySubcomponentImpl component;

  ThirdSubcomponentProvider(AppComponentImpl.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ScreenSubcomponent4.Builder get() {
    // Each call creates a fresh inner builder bound to the stored component, so every builder can
    // reach that component's state.
    return component.new ScreenSubcomponent4BuilderImpl();
  }
}
