/*
 * Declares the AndroidInjector for LearningRemindersAlarmReceiver. Its Builder is the
 * AndroidInjector.Factory that AppComponentImpl's builder class is returned as.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.domain.receivers.LearningRemindersAlarmReceiver;

import dagger.android.AndroidInjector;

public interface LearningRemindersReceiverSubcomponent
    extends AndroidInjector<LearningRemindersAlarmReceiver> {
  interface Builder extends AndroidInjector.Factory<LearningRemindersAlarmReceiver> {}
}
