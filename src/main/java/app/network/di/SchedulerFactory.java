package app.network.di;

import app.di.factory.reminder.CaltaTecEvent;

/**
 * Holds no state, so one shared INSTANCE serves every create(). Each get() still calls
 * provideScheduler again.
 */
public final class SchedulerFactory implements c.a.d_2<d.a.k.d_2<CaltaTecEvent>> {
  private static final SchedulerFactory INSTANCE = new SchedulerFactory();

  @Override
  public d.a.k.d_2<CaltaTecEvent> get() {
    return provideScheduler();
  }

  public static SchedulerFactory create() {
    return INSTANCE;
  }

  public static d.a.k.d_2<CaltaTecEvent> provideScheduler() {
    return c.a.i_2.a(DownloadModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
