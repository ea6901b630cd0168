package com.cydelix.mobile.android.core.presentation.auth.sociallogin.options;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The social logins the app offers. {@link #list()} gives the read permissions the Facebook login
 * asks for: the user's public profile and e-mail address, which the account is created from.
 */
public final class LoginCallbackAdapter {

    private static final List<String> FACEBOOK_READ_PERMISSIONS =
            Collections.unmodifiableList(java.util.Arrays.asList("public_profile", "email"));

    private final boolean googleEnabled;
    private final boolean facebookEnabled;

    private LoginCallbackAdapter(final Options.Builder builder) {
        this.googleEnabled = builder.google;
        this.facebookEnabled = builder.facebook;
    }

    public static Options.Builder builder() {
        return new Options.Builder();
    }

    public boolean isGoogleEnabled() {
        return googleEnabled;
    }

    public boolean isFacebookEnabled() {
        return facebookEnabled;
    }

    /**
     * The Facebook read permissions to request; empty when Facebook login is not offered.
     */
    public List<String> list() {
        return facebookEnabled ? FACEBOOK_READ_PERMISSIONS : new ArrayList<>();
    }

    public static final class Options {

        private Options() {
        }

        public static final class Builder {
            private boolean google;
            private boolean facebook;

            Builder() {
            }

            public Builder enableGoogle() {
                google = true;
                return this;
            }

            public Builder enableFacebook() {
                facebook = true;
                return this;
            }

            public LoginCallbackAdapter build() {
                return new LoginCallbackAdapter(this);
            }
        }
    }
}
