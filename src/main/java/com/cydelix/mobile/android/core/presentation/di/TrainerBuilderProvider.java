/*
 * Creates a new TrainerSubcomponentBuilder on each get(). The provider is bound to a
 * TrainerActivitySubcomponentImpl, not to AppComponentImpl itself, so each builder it makes is an
 * inner-class instance of that activity-level subcomponent.
 */
package com.cydelix.mobile.android.core.presentation.di;

import app.resources.TrainerSubcomponent;

import javax.inject.Provider;

class TrainerBuilderProvider implements Provider<TrainerSubcomponent.TrainerSubcomponentBuilder> {
  TrainerBuilderProvider(AppComponentImpl.TrainerActivitySubcomponentImpl trainerActivitySubcomponentImpl) {
    this.subcomponent = trainerActivitySubcomponentImpl;

  }

  @Override
  public TrainerSubcomponent.TrainerSubcomponentBuilder get() {
    return this.subcomponent.new TrainerSubcomponentBuilderImpl();
  }

  final AppComponentImpl.TrainerActivitySubcomponentImpl subcomponent;

}
