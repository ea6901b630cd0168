package com.cydelix.mobile.android.core.presentation.di;

import b.d.a.a.f_2;
import b.d.a.a.m;

import javax.inject.Provider;

public final class SettingsIntFactory implements c.a.d_2<f_2<Integer>> {
    private final Provider<m> preferencesProvider;

    public SettingsIntFactory(final Provider<m> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static SettingsIntFactory create(final Provider<m> preferencesProvider) {
        return new SettingsIntFactory(preferencesProvider);
    }

    /**
     * Same f_2<Integer> type and Provider<m> input as MicGainFactory; only the module method
     * called differs.
     */
    public static f_2<Integer> provideIntSetting(final m preferences) {
        final f_2<Integer> versionCodePreference = PresentationModule.versionCodePreference(preferences);
        c.a.i_2.a(versionCodePreference, "Cannot return null from a non-@Nullable @Provides method");
        return versionCodePreference;
    }

    @Override
    public f_2<Integer> get() {
        // The preferences provider is asked again on every get().
        return provideIntSetting(this.preferencesProvider.get());
    }
}
