package com.cydelix.mobile.android.core.presentation.billing;

import c.a.d_2;

/**
 * Stateless singleton. Each get() returns a new listener, so listeners are never shared between
 * callers.
 */
public final class HelperFactory implements d_2<DelegatingPurchasesListener> {
    private static final HelperFactory INSTANCE = new HelperFactory();

    public static HelperFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public DelegatingPurchasesListener get() {
        return new DelegatingPurchasesListener();
    }
}
