/*
 * Declares the AndroidInjector for TimeChangesReceiver, with a nested Builder serving as its
 * AndroidInjector.Factory.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.domain.receivers.TimeChangesReceiver;

import dagger.android.AndroidInjector;

public interface TimeChangesReceiverSubcomponent extends AndroidInjector<TimeChangesReceiver> {
  interface Builder extends AndroidInjector.Factory<TimeChangesReceiver> {}
}
