/*
 * Dagger factory for the daily ItemFilter. get() resolves a Clock from clientProvider and returns
 * BackoffPolicies.provideDailyBackoff, a TimedItemFilter with interval 86400000.
 */
package app.network.di;

import app.clock.Clock;
import database.rx.ContentPolicy.ItemFilter;

import javax.inject.Provider;

public final class DailyBackoffFactory implements dagger.internal.Factory<ItemFilter> {
  private final Provider<Clock> clientProvider;

  public DailyBackoffFactory(Provider<Clock> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static DailyBackoffFactory create(Provider<Clock> clientProvider) {
    return new DailyBackoffFactory(clientProvider);
  }

  public static ItemFilter provideDailyBackoff(Clock client) {
    return dagger.internal.Preconditions.checkNotNull(BackoffPolicies.provideDailyBackoff(client), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItemFilter get() {
    // Each call builds a new filter. HourlyBackoffFactory produces the same ItemFilter type with a
    // 3600000 interval, so swapping the two factories still compiles.
    return provideDailyBackoff(clientProvider.get());
  }
}
