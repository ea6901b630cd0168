/*
 * Hands out builders for ScreenSubcomponent10 that belong to one MainActivitySubcomponentImpl.
 */
package com.cydelix.mobile.android.core.presentation.di;

import javax.inject.Provider;

class SeventhSubcomponentProvider implements Provider<ScreenSubcomponent10.Builder> {
  final AppComponentImpl.MainActivitySubcomponentImpl component;

  SeventhSubcomponentProvider(AppComponentImpl.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ScreenSubcomponent10.Builder get() {
    // Each call creates a fresh inner builder bound to the stored component, so every builder can
    // reach that component's state.
    return component.new ScreenSubcomponent10BuilderImpl();
  }
}
