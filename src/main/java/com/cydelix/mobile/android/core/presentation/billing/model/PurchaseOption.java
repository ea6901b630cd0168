/*
 * A PurchaseOption is built once through the nested Builder and read through its getters only;
 * every field is final, so a changed offer needs a new builder. The setters carry other names than
 * the getters: setSku fills getProductId, setPeriodCount fills getMonths, setTitle fills
 * getDuration, setMonthlyPrice fills getMonthlyCost, setChargePeriod fills getTotalCost and
 * setCurrency fills getCurrencyCode. build() checks nothing. A setter left uncalled leaves null
 * for a text, 0 for months or price, and false for highlighted.
 */
package com.cydelix.mobile.android.core.presentation.billing.model;

/**
 * One subscription offer on the purchase screen: the store product, its length in months, the
 * texts shown for it and the raw price and currency the purchase is launched with.
 */
public final class PurchaseOption {

    private final String productId;
    private final int months;
    private final String duration;
    private final String monthlyCost;
    private final String totalCost;
    private final boolean highlighted;
    private final String currencyCode;
    private final float price;

    /**
     * The constructor is private, so build() is the only way to get an instance. It copies the
     * builder's values at that moment, so later setter calls on the same builder do not change an
     * option already built.
     */
    private PurchaseOption(final Builders.Builder builder) {
        this.productId = builder.sku;
        this.months = builder.periodCount;
        this.duration = builder.title;
        this.monthlyCost = builder.monthlyPrice;
        this.totalCost = builder.chargePeriod;
        this.highlighted = builder.highlighted;
        this.currencyCode = builder.currency;
        this.price = builder.price;
    }

    public static Builders.Builder builder() {
        return new Builders.Builder();
    }

    public String getProductId() {
        return productId;
    }

    public int getMonths() {
        return months;
    }

    public String getDuration() {
        return duration;
    }

    public String getMonthlyCost() {
        return monthlyCost;
    }

    public String getTotalCost() {
        return totalCost;
    }

    /**
     * True for the offer the store promotes; the screen draws it with its own background.
     */
    public boolean isHighlighted() {
        return highlighted;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * The price in currency units (not micros).
     */
    public float getPrice() {
        return price;
    }

    /**
     * The duration, monthly cost and total cost texts are left out. Price and currency are joined
     * with a space, so 5.99f and EUR print as price=5.99 EUR.
     */
    @Override
    public String toString() {
        return "PurchaseOption{productId=" + productId + ", months=" + months + ", price=" + price + ' '
                + currencyCode + ", highlighted=" + highlighted + '}';
    }

    public static final class Builders {

        private Builders() {
        }

        public static final class Builder {
            private String sku;
            private int periodCount;
            private String title;
            private String monthlyPrice;
            private String chargePeriod;
            private boolean highlighted;
            private String currency;
            private float price;

            /**
             * Package-private, so code outside this package must start a builder through
             * PurchaseOption.builder().
             */
            Builder() {
            }

            public Builder setSku(final String sku) {
                this.sku = sku;
                return this;
            }

            public Builder setPeriodCount(final int periodCount) {
                this.periodCount = periodCount;
                return this;
            }

            public Builder setTitle(final String title) {
                this.title = title;
                return this;
            }

            public Builder setMonthlyPrice(final String monthlyPrice) {
                this.monthlyPrice = monthlyPrice;
                return this;
            }

            public Builder setChargePeriod(final String chargePeriod) {
                this.chargePeriod = chargePeriod;
                return this;
            }

            public Builder setHighlighted(final boolean highlighted) {
                this.highlighted = highlighted;
                return this;
            }

            public Builder setCurrency(final String currency) {
                this.currency = currency;
                return this;
            }

            public Builder setPrice(final float price) {
                this.price = price;
                return this;
            }

            public PurchaseOption build() {
                return new PurchaseOption(this);
            }
        }
    }
}
