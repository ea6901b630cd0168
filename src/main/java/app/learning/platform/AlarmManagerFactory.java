/*
 * Dagger factory that builds a new AndroidAlarmScheduler around the AlarmManager taken from its
 * injected provider.
 */
package app.learning.platform;

import android.app.AlarmManager;

import javax.inject.Provider;

public final class AlarmManagerFactory implements dagger.internal.Factory<AndroidAlarmScheduler> {
  private final Provider<AlarmManager> alarmManagerProvider;

  public AlarmManagerFactory(Provider<AlarmManager> alarmManagerProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
  }

  public static AlarmManagerFactory create(Provider<AlarmManager> alarmManagerProvider) {
    return new AlarmManagerFactory(alarmManagerProvider);
  }

  @Override
  public AndroidAlarmScheduler get() {
    // The provider is asked again on each call and a fresh scheduler is built each time, so no
    // instance is cached here.
    return new AndroidAlarmScheduler(alarmManagerProvider.get());
  }
}
