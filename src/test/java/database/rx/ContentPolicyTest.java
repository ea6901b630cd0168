/*
 * Tests ContentPolicy.resolve using the app's hourly backoff filter on the real clock. The resolve
 * helper builds a policy whose two timestamps lie cachedAgeMillis in the past and passes it with a
 * fetch Single and a cached Maybe. Each test blocks on the result and checks which string was
 * chosen.
 */
package database.rx;

import static org.junit.Assert.assertEquals;

import app.clock.ClockImpl;
import app.network.di.HourlyBackoffFactory;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.io.IOException;

import org.junit.Test;

/**
 * E2/G: cached content (review sessions) is served while younger than the hour the app's backoff allows;
 * otherwise it is fetched, and a failed fetch falls back to whatever is cached.
 */
public class ContentPolicyTest {
    /**
     * 3,600,000 ms; the long literal keeps the product in long arithmetic.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private final ClockImpl clock = new ClockImpl();
    private final ContentPolicy.ItemFilter hourly = HourlyBackoffFactory.provideHourlyBackoff(clock);
    private final IOException offline = new IOException("offline");

    private Single<String> resolve(long cachedAgeMillis, Single<String> fetch, Maybe<String> cached) {
        // Both policy timestamps get the same value, so an age of HOUR - 60_000 is 59 minutes,
        // inside the hour, and HOUR + 60_000 is 61 minutes, outside it.
        long updatedAt = clock.currentTimeMillis() - cachedAgeMillis;
        return ContentPolicy.resolve(hourly, Single.just(true), fetch, cached,
                Maybe.just(new ContentPolicy(updatedAt, updatedAt)));
    }

    @Test
    public void freshCacheIsServedWithoutFetching() {
        assertEquals("cached", resolve(HOUR - 60_000, Single.just("fetched"), Maybe.just("cached")).blockingGet());
    }

    @Test
    public void staleCacheIsFetchedAgainAndServedWhenTheFetchFails() {
        assertEquals("fetched", resolve(HOUR + 60_000, Single.just("fetched"), Maybe.just("cached")).blockingGet());
        assertEquals("cached", resolve(HOUR + 60_000, Single.error(offline), Maybe.just("cached")).blockingGet());
    }

    @Test
    public void withNothingCachedTheFetchErrorIsReported() {
        // With no cache and no policy, there is nothing to fall back to, so the fetch error has to
        // reach the subscriber.
        Single<String> result = ContentPolicy.resolve(hourly, Single.just(false), Single.error(offline),
                Maybe.empty(), Maybe.empty());

        result.test().assertError(offline);
    }
}
