/*
 * Account providers with display names, plus a mapping from social login providers.
 */
package com.cydelix.mobile.android.core.presentation.appevents;

import app.auth.login.SocialProvider;

public enum AccountProvider {

    EMAIL("Lingoly"),
    GOOGLE("Google+"),
    AUTO("Auto"),
    FACEBOOK("Facebook");

    private final String provider;

    AccountProvider(String provider) {
        this.provider = provider;
    }

    public static AccountProvider from(SocialProvider provider) {
        // Only GOOGLE and FACEBOOK map across. Any other value throws IllegalArgumentException,
        // and a null provider throws NullPointerException from the switch, so EMAIL and AUTO never
        // come from this method.
        switch (provider) {

            case GOOGLE:
                return GOOGLE;
            case FACEBOOK:
                return FACEBOOK;
            default:
                throw new IllegalArgumentException("Cannot create AccountProvider for OAuthProvider: " + provider);
        }
    }

    public String getProviderName() {
        return provider;
    }
}
