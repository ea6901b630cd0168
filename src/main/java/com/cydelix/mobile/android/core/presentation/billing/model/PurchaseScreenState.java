/*
 * A PurchaseScreenState is built through its nested Builder in the same way as PurchaseOption.
 * Nothing in build() makes an error state come without a headline or options, so the caller keeps
 * that rule. The options are wrapped read-only at build time but not copied. Later changes to the
 * list given to setOptions still show through getOptions.
 */
package com.cydelix.mobile.android.core.presentation.billing.model;

import java.util.Collections;
import java.util.List;

/**
 * What the purchase screen draws: either the headline with the purchase options, or the setup
 * error state, which carries neither.
 */
public final class PurchaseScreenState {

    private final boolean setupError;
    private final String description;
    private final List<PurchaseOption> options;

    private PurchaseScreenState(final Builders.Builder builder) {
        // setError fills isSetupError, and setHeadline fills getDescription.
        this.setupError = builder.error;
        this.description = builder.headline;
        // A list that was never set, or set to null, becomes an empty list, so getOptions never
        // returns null.
        this.options = builder.options == null
                ? Collections.<PurchaseOption>emptyList()
                : Collections.unmodifiableList(builder.options);
    }

    public static Builders.Builder builder() {
        return new Builders.Builder();
    }

    public boolean isSetupError() {
        return setupError;
    }

    public String getDescription() {
        return description;
    }

    public List<PurchaseOption> getOptions() {
        return options;
    }

    @Override
    public String toString() {
        return "PurchaseScreenState{setupError=" + setupError + ", description=" + description + ", options="
                + options + '}';
    }

    public static final class Builders {

        private Builders() {
        }

        public static final class Builder {
            private boolean error;
            private String headline;
            private List<PurchaseOption> options;

            Builder() {
            }

            public Builder setError(final boolean error) {
                this.error = error;
                return this;
            }

            public Builder setHeadline(final String headline) {
                this.headline = headline;
                return this;
            }

            public Builder setOptions(final List<PurchaseOption> options) {
                this.options = options;
                return this;
            }

            public PurchaseScreenState build() {
                return new PurchaseScreenState(this);
            }
        }
    }
}
