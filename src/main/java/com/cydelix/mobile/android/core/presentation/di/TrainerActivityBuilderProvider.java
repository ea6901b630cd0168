/*
 * Creates a CydelixTrainerActivitySubcomponentBuilder on each get() by instantiating
 * TrainerActivitySubcomponentBuilderImpl, an inner class of AppComponentImpl, against the
 * component passed in at construction.
 */
package com.cydelix.mobile.android.core.presentation.di;

import app.resources.CydelixTrainerActivitySubcomponent;

import javax.inject.Provider;

class TrainerActivityBuilderProvider implements Provider<CydelixTrainerActivitySubcomponent.CydelixTrainerActivitySubcomponentBuilder> {
  TrainerActivityBuilderProvider(AppComponentImpl appComponentImpl) {
    this.appComponent = appComponentImpl;

  }

  @Override
  public CydelixTrainerActivitySubcomponent.CydelixTrainerActivitySubcomponentBuilder get() {
    return this.appComponent.new TrainerActivitySubcomponentBuilderImpl();
  }

  final AppComponentImpl appComponent;

}
