package com.cydelix.mobile.android.core.presentation.di;

import b.d.a.a.f_2;
import b.d.a.a.m;

import javax.inject.Provider;

public final class SessionCounterFactory implements c.a.d_2<f_2<Long>> {
    private final Provider<m> preferencesProvider;

    public SessionCounterFactory(final Provider<m> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static SessionCounterFactory create(final Provider<m> preferencesProvider) {
        return new SessionCounterFactory(preferencesProvider);
    }

    /**
     * The "session_counter" key and 0L are fixed in SettingsModule.provideSessionCounter; the long
     * literal keeps the type f_2<Long>.
     */
    public static f_2<Long> provideSessionCounter(final m p) {
        final f_2<Long> sessionCounter = SettingsModule.provideSessionCounter(p);
        c.a.i_2.a(sessionCounter, "Cannot return null from a non-@Nullable @Provides method");
        return sessionCounter;
    }

    @Override
    public f_2<Long> get() {
        // Preferences are fetched anew on every get().
        return provideSessionCounter(this.preferencesProvider.get());
    }
}
