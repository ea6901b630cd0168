package app.clock;

/**
 * The intervals of the background jobs, as declared in {@link AppConfig}.
 */
public final class JobIntervals {

    public static final long sessionTimeoutMillis = AppConfig.sessionTimeoutMillis;

    public static final long cacheExpiryMillis = AppConfig.cacheExpiryMillis;

    public static final long syncIntervalMillis = AppConfig.syncIntervalMillis;

    public static final long retentionMillis = AppConfig.retentionMillis;

    private JobIntervals() {
    }
}
