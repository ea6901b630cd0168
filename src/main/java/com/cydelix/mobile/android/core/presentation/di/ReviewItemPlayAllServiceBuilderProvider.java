/*
 * Returns a new ReviewItemPlayAllServiceSubcomponent builder on each get(), created as an inner
 * class of the AppComponentImpl held since construction.
 */
package com.cydelix.mobile.android.core.presentation.di;

import javax.inject.Provider;

class ReviewItemPlayAllServiceBuilderProvider implements Provider<ReviewItemPlayAllServiceSubcomponent.Builder> {
  ReviewItemPlayAllServiceBuilderProvider(AppComponentImpl appComponentImpl) {
    this.appComponent = appComponentImpl;

  }

  @Override
  public ReviewItemPlayAllServiceSubcomponent.Builder get() {
    return this.appComponent.new ReviewItemPlayAllServiceSubcomponentBuilderImpl();
  }

  final AppComponentImpl appComponent;

}
