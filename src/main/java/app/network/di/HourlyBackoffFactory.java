/*
 * Dagger factory for the hourly ItemFilter. get() resolves a Clock from clientProvider and returns
 * BackoffPolicies.provideHourlyBackoff, a TimedItemFilter with interval 3600000.
 */
package app.network.di;

import app.clock.Clock;
import database.rx.ContentPolicy.ItemFilter;

import javax.inject.Provider;

public final class HourlyBackoffFactory implements dagger.internal.Factory<ItemFilter> {
  private final Provider<Clock> clientProvider;

  public HourlyBackoffFactory(Provider<Clock> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static HourlyBackoffFactory create(Provider<Clock> clientProvider) {
    return new HourlyBackoffFactory(clientProvider);
  }

  public static ItemFilter provideHourlyBackoff(Clock client) {
    return dagger.internal.Preconditions.checkNotNull(BackoffPolicies.provideHourlyBackoff(client), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItemFilter get() {
    // A new filter is built per call. DailyBackoffFactory yields the same type with the 86400000
    // interval, so the compiler treats the two factories as interchangeable.
    return provideHourlyBackoff(clientProvider.get());
  }
}
