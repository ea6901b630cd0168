package com.cydelix.mobile.android.core.presentation.auth.state;

/**
 * Immutable snapshot of the email login form: the typed credentials, the error to show (empty for
 * none), whether login may be started and whether a request is running. Changes are made on a
 * copy through {@link #toBuilder()}.
 */
public final class LoginFormState {

    private final String email;
    private final String password;
    private final String error;
    private final boolean enabled;
    private final boolean loading;

    private LoginFormState(final Copy.Builder builder) {
        this.email = builder.email;
        this.password = builder.password;
        this.error = builder.error;
        this.enabled = builder.valid;
        this.loading = builder.loading;
    }

    public static Copy.Builder builder() {
        return new Copy.Builder();
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getError() {
        return error;
    }

    /**
     * True when the credentials are complete enough to start a login.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * A builder holding this state's values, for building a changed copy.
     */
    public Copy.Builder toBuilder() {
        final Copy.Builder builder = new Copy.Builder();
        builder.email = email;
        builder.password = password;
        builder.error = error;
        builder.valid = enabled;
        builder.loading = loading;
        return builder;
    }

    @Override
    public String toString() {
        // The password is left out on purpose.
        return "LoginFormState{email=" + email + ", error=" + error + ", enabled=" + enabled + ", loading="
                + loading + '}';
    }

    public static final class Copy {

        private Copy() {
        }

        public static final class Builder {
            private String email = "";
            private String password = "";
            private String error = "";
            private boolean valid;
            private boolean loading;

            Builder() {
            }

            public Builder setEmail(final String email) {
                this.email = email;
                return this;
            }

            public Builder setPassword(final String password) {
                this.password = password;
                return this;
            }

            public Builder setError(final String error) {
                this.error = error;
                return this;
            }

            public Builder setValid(final boolean valid) {
                this.valid = valid;
                return this;
            }

            public Builder setLoading(final boolean loading) {
                this.loading = loading;
                return this;
            }

            public LoginFormState build() {
                return new LoginFormState(this);
            }
        }
    }
}
