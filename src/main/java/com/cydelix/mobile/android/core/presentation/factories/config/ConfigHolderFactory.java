/*
 * Supplies FirebaseTokenProvider instances with no dependencies; one shared factory serves every
 * caller, yet each get() call constructs a new FirebaseTokenProvider.
 */
package com.cydelix.mobile.android.core.presentation.factories.config;

import dagger.internal.Factory;

public final class ConfigHolderFactory implements Factory<FirebaseTokenProvider> {
    private static final ConfigHolderFactory INSTANCE = new ConfigHolderFactory();

    public static ConfigHolderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public FirebaseTokenProvider get() {
        return new FirebaseTokenProvider();
    }
}
