// Stand-in for Emarsys Mobile Engage (not served): takes the setup, logins and events; the Mobile Engage service is not reachable, so requests stay unsent and no status is reported.
package com.emarsys.mobileengage;

import com.emarsys.mobileengage.config.MobileEngageConfig;
import java.util.Map;
import java.util.UUID;

public class MobileEngage {
    private static MobileEngageConfig config;

    private MobileEngage() {
    }

    public static synchronized void setup(MobileEngageConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("Config must not be null");
        }
        MobileEngage.config = config;
    }

    /** Anonymous login; returns the id of the request. */
    public static String appLogin() {
        return request();
    }

    /** Login of a known contact; returns the id of the request. */
    public static String appLogin(int contactFieldId, String contactFieldValue) {
        return request();
    }

    public static String appLogout() {
        return request();
    }

    public static String trackCustomEvent(String eventName, Map<String, String> eventAttributes) {
        if (eventName == null) {
            throw new IllegalArgumentException("EventName must not be null!");
        }
        return request();
    }

    private static synchronized String request() {
        if (config == null) {
            throw new IllegalStateException("MobileEngage.setup(config) must be called first");
        }
        return UUID.randomUUID().toString();
    }
}
