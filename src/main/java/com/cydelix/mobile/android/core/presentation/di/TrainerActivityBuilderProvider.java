package com.cydelix.mobile.android.core.presentation.di;

import app.shared.mobile.android.core.trainer.TrainerActivitySubcomponent;

import javax.inject.Provider;

/**
 * Every get() creates a new builder as an inner instance of appComponent, so builders are never
 * shared between calls.
 */
class TrainerActivityBuilderProvider implements Provider<TrainerActivitySubcomponent.TrainerActivitySubcomponentBuilder> {
  TrainerActivityBuilderProvider(AppComponentImpl appComponentImpl) {
    this.appComponent = appComponentImpl;

  }

  @Override
  public TrainerActivitySubcomponent.TrainerActivitySubcomponentBuilder get() {
    return this.appComponent.new TrainerActivitySubcomponentBuilderImpl();
  }

  final AppComponentImpl appComponent;

}
