/*
 * Dagger factory held as one shared instance; each get() creates a new
 * DelegatingPurchasesListener, so the factory itself keeps no listener.
 */
package com.cydelix.mobile.android.core.presentation.billing;

import dagger.internal.Factory;

public final class HelperFactory implements Factory<DelegatingPurchasesListener> {
    private static final HelperFactory INSTANCE = new HelperFactory();

    public static HelperFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public DelegatingPurchasesListener get() {
        return new DelegatingPurchasesListener();
    }
}
