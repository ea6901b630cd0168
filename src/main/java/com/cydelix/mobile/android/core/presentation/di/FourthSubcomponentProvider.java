/*
 * Hands out builders for ScreenSubcomponent6 that belong to one MainActivitySubcomponentImpl.
 */
package com.cydelix.mobile.android.core.presentation.di;

import javax.inject.Provider;

class FourthSubcomponentProvider implements Provider<ScreenSubcomponent6.Builder> {
  final AppComponentImpl.MainActivitySubcomponentImpl component;

  FourthSubcomponentProvider(AppComponentImpl.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ScreenSubcomponent6.Builder get() {
    // Each call creates a fresh inner builder bound to the stored component, so every builder can
    // reach that component's state.
    return component.new ScreenSubcomponent6BuilderImpl();
  }
}
