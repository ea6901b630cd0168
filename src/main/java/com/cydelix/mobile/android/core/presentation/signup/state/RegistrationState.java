/*
 * Every field is final and copied from a Builder, so a state is replaced rather than mutated:
 * callers take toBuilder(), change the fields they need and build a new instance. toBuilder copies
 * every field, including the password, so a new state keeps whatever was entered unless a setter
 * overrides it. A fresh builder starts with step 0, all flags false, zero for both resource ids,
 * and empty strings rather than null for the texts and the error. No setter validates its input,
 * so keeping the step and the flags consistent is up to the caller.
 */
package com.cydelix.mobile.android.core.presentation.signup.state;

import androidx.annotation.StringRes;

/**
 * Immutable snapshot of the registration form. The step is the page shown: 0 the provider choice,
 * 1 the name, 2 the email and 3 the password. Each field has its text, whether it is valid (which
 * enables its button) and whether its request is running; the email step's request flag is
 * {@link #isLoading()}. The error is empty when there is none. Changes are made on a copy through
 * {@link #toBuilder()}.
 */
public final class RegistrationState {

    /**
     * Not range-checked; the builder accepts any int.
     */
    private final int step;
    private final String email;
    private final String name;
    private final String password;
    private final boolean emailValid;
    private final boolean nameValid;
    private final boolean passwordValid;
    private final boolean nameLoading;
    private final boolean loading;
    private final boolean passwordLoading;
    private final String error;
    /**
     * String resource ids; both are 0 when never set.
     */
    @StringRes
    private final int title;
    @StringRes
    private final int loginText;

    /**
     * A plain field copy. The strings are immutable, so the instance cannot change after
     * construction.
     */
    private RegistrationState(final Builder builder) {
        this.step = builder.step;
        this.email = builder.email;
        this.name = builder.name;
        this.password = builder.password;
        this.emailValid = builder.emailValid;
        this.nameValid = builder.nameValid;
        this.passwordValid = builder.passwordValid;
        this.nameLoading = builder.nameLoading;
        this.loading = builder.loading;
        this.passwordLoading = builder.passwordLoading;
        this.error = builder.error;
        this.title = builder.title;
        this.loginText = builder.loginText;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies all thirteen fields. A field added to the class must also be added here, or copies
     * made through toBuilder will drop it.
     */
    public Builder toBuilder() {
        return new Builder()
                .setStep(step)
                .setEmail(email)
                .setName(name)
                .setPassword(password)
                .setEmailValid(emailValid)
                .setNameValid(nameValid)
                .setPasswordValid(passwordValid)
                .setNameLoading(nameLoading)
                .setLoading(loading)
                .setPasswordLoading(passwordLoading)
                .setError(error)
                .setTitle(title)
                .setLoginText(loginText);
    }

    public int getStep() {
        return step;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public boolean isEmailValid() {
        return emailValid;
    }

    public boolean isNameValid() {
        return nameValid;
    }

    public boolean isPasswordValid() {
        return passwordValid;
    }

    public boolean isNameLoading() {
        return nameLoading;
    }

    /**
     * True while the email step's request runs.
     */
    public boolean isLoading() {
        return loading;
    }

    public boolean isPasswordLoading() {
        return passwordLoading;
    }

    public String getError() {
        return error;
    }

    @StringRes
    public int getTitle() {
        return title;
    }

    @StringRes
    public int getLoginText() {
        return loginText;
    }

    /**
     * title and loginText are also not printed.
     */
    @Override
    public String toString() {
        // The password is left out on purpose.
        return "RegistrationState{step=" + step + ", email=" + email + ", name=" + name + ", emailValid="
                + emailValid + ", nameValid=" + nameValid + ", passwordValid=" + passwordValid + ", nameLoading="
                + nameLoading + ", loading=" + loading + ", passwordLoading=" + passwordLoading + ", error="
                + error + '}';
    }

    public static final class Builder {
        private int step;
        /**
         * Getters on a state built without these setters return non-null strings. The setters
         * themselves accept null.
         */
        private String email = "";
        private String name = "";
        private String password = "";
        private boolean emailValid;
        private boolean nameValid;
        private boolean passwordValid;
        private boolean nameLoading;
        private boolean loading;
        private boolean passwordLoading;
        private String error = "";
        private int title;
        private int loginText;

        /**
         * Package-private, so code outside the package obtains a builder through builder() or
         * toBuilder().
         */
        Builder() {
        }

        public Builder setStep(final int step) {
            this.step = step;
            return this;
        }

        public Builder setEmail(final String email) {
            this.email = email;
            return this;
        }

        public Builder setName(final String name) {
            this.name = name;
            return this;
        }

        public Builder setPassword(final String password) {
            this.password = password;
            return this;
        }

        public Builder setEmailValid(final boolean emailValid) {
            this.emailValid = emailValid;
            return this;
        }

        public Builder setNameValid(final boolean nameValid) {
            this.nameValid = nameValid;
            return this;
        }

        public Builder setPasswordValid(final boolean passwordValid) {
            this.passwordValid = passwordValid;
            return this;
        }

        public Builder setNameLoading(final boolean nameLoading) {
            this.nameLoading = nameLoading;
            return this;
        }

        public Builder setLoading(final boolean loading) {
            this.loading = loading;
            return this;
        }

        public Builder setPasswordLoading(final boolean passwordLoading) {
            this.passwordLoading = passwordLoading;
            return this;
        }

        public Builder setError(final String error) {
            this.error = error;
            return this;
        }

        public Builder setTitle(@StringRes final int title) {
            this.title = title;
            return this;
        }

        public Builder setLoginText(@StringRes final int loginText) {
            this.loginText = loginText;
            return this;
        }

        public RegistrationState build() {
            return new RegistrationState(this);
        }
    }
}
