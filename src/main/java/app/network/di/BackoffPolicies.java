/*
 * Builds TimedItemFilter instances around a Clock with two fixed intervals.
 */
package app.network.di;

import app.clock.Clock;
import database.rx.ContentPolicy.ItemFilter;
import database.rx.ContentPolicy.ItemFilter.TimedItemFilter;

public class BackoffPolicies {

  static ItemFilter provideHourlyBackoff(Clock clock) {
    // 3600000 is 60 × 60 × 1000, and the daily value 86400000 is 24 times it.
    return new TimedItemFilter(3600000L, clock);
  }

  static ItemFilter provideDailyBackoff(Clock clock) {
    return new TimedItemFilter(86400000L, clock);
  }
}
