/*
 * Provides an injectable Preference<Integer> from PresentationModule.versionCodePreference,
 * passing it the RxSharedPreferences that preferencesProvider returns on each get(). The static
 * provideIntSetting serves callers that already hold the preferences.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Provider;

public final class SettingsIntFactory implements dagger.internal.Factory<Preference<Integer>> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    public SettingsIntFactory(final Provider<RxSharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static SettingsIntFactory create(final Provider<RxSharedPreferences> preferencesProvider) {
        return new SettingsIntFactory(preferencesProvider);
    }

    /**
     * Same Preference<Integer> type and Provider<RxSharedPreferences> input as MicGainFactory; only the module method
     * called differs.
     */
    public static Preference<Integer> provideIntSetting(final RxSharedPreferences preferences) {
        // The key and default value are chosen inside PresentationModule.versionCodePreference,
        // not in this factory.
        final Preference<Integer> versionCodePreference = PresentationModule.versionCodePreference(preferences);
        // A null preference from PresentationModule stops here with a NullPointerException
        // carrying this message.
        dagger.internal.Preconditions.checkNotNull(versionCodePreference, "Cannot return null from a non-@Nullable @Provides method");
        return versionCodePreference;
    }

    @Override
    public Preference<Integer> get() {
        return provideIntSetting(this.preferencesProvider.get());
    }
}
