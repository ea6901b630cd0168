/*
 * Gives a new TimeChangesReceiverSubcomponent builder on every get(), created as an inner-class
 * instance of the stored AppComponentImpl.
 */
package com.cydelix.mobile.android.core.presentation.di;

import javax.inject.Provider;

class TimeChangesReceiverBuilderProvider implements Provider<TimeChangesReceiverSubcomponent.Builder> {
  TimeChangesReceiverBuilderProvider(AppComponentImpl appComponentImpl) {
    this.appComponent = appComponentImpl;

  }

  @Override
  public TimeChangesReceiverSubcomponent.Builder get() {
    return this.appComponent.new TimeChangesReceiverBuilderImpl();
  }

  final AppComponentImpl appComponent;

}
