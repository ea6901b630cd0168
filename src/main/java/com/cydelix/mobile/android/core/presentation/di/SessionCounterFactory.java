/*
 * Provides an injectable Preference<Long> by handing the RxSharedPreferences from
 * preferencesProvider to SettingsModule.provideSessionCounter on every get(). The static
 * provideSessionCounter does the same delegation for callers that already hold the preferences,
 * and it rejects a null result.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Provider;

public final class SessionCounterFactory implements dagger.internal.Factory<Preference<Long>> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    public SessionCounterFactory(final Provider<RxSharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static SessionCounterFactory create(final Provider<RxSharedPreferences> preferencesProvider) {
        return new SessionCounterFactory(preferencesProvider);
    }

    /**
     * The "session_counter" key and 0L are fixed in SettingsModule.provideSessionCounter; the long
     * literal keeps the type Preference<Long>.
     */
    public static Preference<Long> provideSessionCounter(final RxSharedPreferences p) {
        // For example, while nothing is stored under session_counter, reading the returned
        // preference gives 0.
        final Preference<Long> sessionCounter = SettingsModule.provideSessionCounter(p);
        // Throws NullPointerException with this message if the module hands back null.
        dagger.internal.Preconditions.checkNotNull(sessionCounter, "Cannot return null from a non-@Nullable @Provides method");
        return sessionCounter;
    }

    @Override
    public Preference<Long> get() {
        return provideSessionCounter(this.preferencesProvider.get());
    }
}
