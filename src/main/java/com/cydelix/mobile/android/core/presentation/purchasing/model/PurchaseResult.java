/*
 * Immutable value built only through the nested Builder, because the constructor is private. The
 * constructor copies each field from the builder once, so later builder calls do not change
 * results already built. Nothing ties the fields together: success, verified, error, detail and
 * purchase are set independently, so a reader checks each field it relies on.
 */
package com.cydelix.mobile.android.core.presentation.purchasing.model;

import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;

/**
 * Outcome of a purchase flow or of a purchase verification, as BillingManager publishes it. A
 * failed result names its error; a verification failure also carries the purchase, so it can be
 * sent for verification again.
 */
public final class PurchaseResult {

    /**
     * Why a purchase did not succeed.
     */
    public enum Error {
        USER_CANCELLED,
        VERIFICATION_FAILED,
        OTHER_ERROR,
        CLIENT_ERROR
    }

    /**
     * Both flags are false unless the builder set them, so a result built with no setter calls
     * reads as unsuccessful and unverified, with a null error.
     */
    private final boolean success;
    private final boolean verified;
    /**
     * Null unless setError was called. The same holds for the detail and the purchase below.
     */
    @Nullable
    private final Error error;
    @Nullable
    private final String errorDetail;
    @Nullable
    private final Purchase purchase;

    private PurchaseResult(final Builder builder) {
        this.success = builder.success;
        this.verified = builder.verified;
        this.error = builder.error;
        this.errorDetail = builder.errorDetail;
        this.purchase = builder.purchase;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * True only once the backend has confirmed the purchase.
     */
    public boolean isVerified() {
        return verified;
    }

    @Nullable
    public Error getErrorType() {
        return error;
    }

    @Nullable
    public String getErrorDetail() {
        return errorDetail;
    }

    @Nullable
    public Purchase getPurchase() {
        return purchase;
    }

    @Override
    public String toString() {
        return "PurchaseResult{success=" + success + ", verified=" + verified + ", error=" + error
                + ", errorDetail=" + errorDetail + ", purchase=" + purchase + '}';
    }

    /**
     * Every setter returns the builder for chaining. build can be called more than once, and each
     * call yields a new result holding the builder's current values.
     */
    public static final class Builder {
        private boolean success;
        private boolean verified;
        private Error error;
        private String errorDetail;
        private Purchase purchase;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {
        }

        public Builder setSuccess(final boolean success) {
            this.success = success;
            return this;
        }

        public Builder setVerified(final boolean verified) {
            this.verified = verified;
            return this;
        }

        public Builder setError(final Error error) {
            this.error = error;
            return this;
        }

        public Builder setErrorDetail(final String errorDetail) {
            this.errorDetail = errorDetail;
            return this;
        }

        public Builder setPurchase(final Purchase purchase) {
            this.purchase = purchase;
            return this;
        }

        public PurchaseResult build() {
            return new PurchaseResult(this);
        }
    }
}
