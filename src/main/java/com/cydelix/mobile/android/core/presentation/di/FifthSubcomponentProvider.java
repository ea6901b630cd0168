/*
 * Hands out builders for ScreenSubcomponent7 that belong to one MainActivitySubcomponentImpl.
 */
package com.cydelix.mobile.android.core.presentation.di;

import javax.inject.Provider;

class FifthSubcomponentProvider implements Provider<ScreenSubcomponent7.Builder> {
  final AppComponentImpl.MainActivitySubcomponentImpl component;

  FifthSubcomponentProvider(AppComponentImpl.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ScreenSubcomponent7.Builder get() {
    // Each call creates a fresh inner builder bound to the stored component, so every builder can
    // reach that component's state.
    return component.new ScreenSubcomponent7BuilderImpl();
  }
}
