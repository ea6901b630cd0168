/*
 * Stateless Dagger factory shared through one static instance; each get() still returns a fresh
 * CrashlyticsLogger built with no dependencies.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport;

import dagger.internal.Factory;

public final class LoggerFactory implements Factory<CrashlyticsLogger> {
    private static final LoggerFactory INSTANCE = new LoggerFactory();

    public static LoggerFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public CrashlyticsLogger get() {
        return new CrashlyticsLogger();
    }
}
