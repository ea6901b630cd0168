package app.clock;

import java.util.Map;

/**
 * The remote-config defaults: the flags map of {@link AppConfig.FeatureFlags}.
 */
public final class FeatureFlags {

    public static final Map<String, Object> DEFAULTS = AppConfig.FeatureFlags.flags;

    private FeatureFlags() {
    }
}
