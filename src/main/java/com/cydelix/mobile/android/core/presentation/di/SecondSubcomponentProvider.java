/*
 * Hands out builders for ScreenSubcomponent2 that belong to one MainActivitySubcomponentImpl.
 */
package com.cydelix.mobile.android.core.presentation.di;

import javax.inject.Provider;

class SecondSubcomponentProvider implements Provider<ScreenSubcomponent2.Builder> {
  final AppComponentImpl.MainActivitySubcomponentImpl component;

  SecondSubcomponentProvider(AppComponentImpl.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ScreenSubcomponent2.Builder get() {
    // Each call creates a fresh inner builder bound to the stored component, so every builder can
    // reach that component's state.
    return component.new ScreenSubcomponent2BuilderImpl();
  }
}
