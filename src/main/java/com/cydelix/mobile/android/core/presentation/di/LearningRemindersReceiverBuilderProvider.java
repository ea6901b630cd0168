/*
 * Hands out a fresh LearningRemindersReceiverSubcomponent builder on each get(), as an inner-class
 * instance bound to the stored AppComponentImpl.
 */
package com.cydelix.mobile.android.core.presentation.di;

import javax.inject.Provider;

class LearningRemindersReceiverBuilderProvider implements Provider<LearningRemindersReceiverSubcomponent.Builder> {
  LearningRemindersReceiverBuilderProvider(AppComponentImpl appComponentImpl) {
    this.appComponent = appComponentImpl;

  }

  @Override
  public LearningRemindersReceiverSubcomponent.Builder get() {
    return this.appComponent.new LearningRemindersReceiverBuilderImpl();
  }

  final AppComponentImpl appComponent;

}
