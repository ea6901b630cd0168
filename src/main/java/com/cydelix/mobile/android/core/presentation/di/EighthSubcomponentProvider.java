/*
 * Hands out builders for ScreenSubcomponent12 that belong to one MainActivitySubcomponentImpl.
 */
package com.cydelix.mobile.android.core.presentation.di;

import javax.inject.Provider;

class EighthSubcomponentProvider implements Provider<ScreenSubcomponent12.Builder> {
  final AppComponentImpl.MainActivitySubcomponentImpl component;

  EighthSubcomponentProvider(AppComponentImpl.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ScreenSubcomponent12.Builder get() {
    // Each call creates a fresh inner builder bound to the stored component, so every builder can
    // reach that component's state.
    return component.new ScreenSubcomponent12BuilderImpl();
  }
}
