/*
 * Dagger factory producing an AlarmReminderScheduler from a Context, an AlarmScheduler and a
 * Clock. The scheduler and the clock are requested by the AlarmScheduler and Clock types, so their
 * concrete classes come from whatever the graph binds to those types.
 */
package app.learning.platform;

import android.content.Context;

import javax.inject.Provider;

public final class ReminderServiceFactory implements dagger.internal.Factory<AlarmReminderScheduler> {
  private final Provider<Context> contextProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<Clock> clockProvider;

  public ReminderServiceFactory(Provider<Context> contextProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider, Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.clockProvider = clockProvider;
  }

  public static ReminderServiceFactory create(Provider<Context> contextProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider, Provider<Clock> clockProvider) {
    return new ReminderServiceFactory(contextProvider, alarmSchedulerProvider, clockProvider);
  }

  @Override
  public AlarmReminderScheduler get() {
    // A new AlarmReminderScheduler is built on every call, and nothing is cached.
    return new AlarmReminderScheduler(contextProvider.get(), alarmSchedulerProvider.get(), clockProvider.get());
  }
}
