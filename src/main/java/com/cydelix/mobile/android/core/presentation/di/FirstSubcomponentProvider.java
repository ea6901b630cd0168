/*
 * Hands out builders for ScreenSubcomponent29 that belong to one MainActivitySubcomponentImpl.
 */
package com.cydelix.mobile.android.core.presentation.di;

import javax.inject.Provider;

class FirstSubcomponentProvider implements Provider<ScreenSubcomponent29.Builder> {
  final AppComponentImpl.MainActivitySubcomponentImpl component;

  FirstSubcomponentProvider(AppComponentImpl.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ScreenSubcomponent29.Builder get() {
    // Each call creates a fresh inner builder bound to the stored component, so every builder can
    // reach that component's state.
    return component.new ScreenSubcomponent29BuilderImpl();
  }
}
