/*
 * Creates a new MainActivitySubcomponentBuilder each time get() is called. The builder is an inner
 * class of AppComponentImpl, so it is constructed against the component instance passed to the
 * constructor.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.base.main.MainActivitySubcomponent;

import javax.inject.Provider;

class MainActivityBuilderProvider implements Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> {
  MainActivityBuilderProvider(AppComponentImpl appComponentImpl) {
    this.appComponent = appComponentImpl;

  }

  @Override
  public MainActivitySubcomponent.MainActivitySubcomponentBuilder get() {
    return this.appComponent.new MainActivitySubcomponentBuilderImpl();
  }

  final AppComponentImpl appComponent;

}
