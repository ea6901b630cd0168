/*
 * Dagger factory with no dependencies for the CaltaTecEvent Subject.
 */
package app.network.di;

import app.di.factory.reminder.CaltaTecEvent;

public final class SchedulerFactory implements dagger.internal.Factory<io.reactivex.subjects.Subject<CaltaTecEvent>> {
  /**
   * The factory holds no state, so create() can return this one shared instance. Sharing it does
   * not share subjects, because each get() builds a new PublishSubject.
   */
  private static final SchedulerFactory INSTANCE = new SchedulerFactory();

  @Override
  public io.reactivex.subjects.Subject<CaltaTecEvent> get() {
    return provideScheduler();
  }

  public static SchedulerFactory create() {
    return INSTANCE;
  }

  public static io.reactivex.subjects.Subject<CaltaTecEvent> provideScheduler() {
    return dagger.internal.Preconditions.checkNotNull(DownloadModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
