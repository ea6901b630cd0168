/*
 * Hands out builders for ScreenSubcomponent9 that belong to one MainActivitySubcomponentImpl.
 */
package com.cydelix.mobile.android.core.presentation.di;

import javax.inject.Provider;

class SixthSubcomponentProvider implements Provider<ScreenSubcomponent9.Builder> {
  final AppComponentImpl.MainActivitySubcomponentImpl component;

  SixthSubcomponentProvider(AppComponentImpl.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ScreenSubcomponent9.Builder get() {
    // Each call creates a fresh inner builder bound to the stored component, so every builder can
    // reach that component's state.
    return component.new ScreenSubcomponent9BuilderImpl();
  }
}
