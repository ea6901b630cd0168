package com.cydelix.mobile.android.core.presentation.di;

import b.d.a.a.f_2;
import b.d.a.a.m;

import javax.inject.Provider;

public final class SettingsStringFactory implements c.a.d_2<f_2<String>> {
    private final Provider<m> preferencesProvider;

    public SettingsStringFactory(final Provider<m> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static SettingsStringFactory create(final Provider<m> preferencesProvider) {
        return new SettingsStringFactory(preferencesProvider);
    }

    /**
     * Mirrors SettingsIntFactory but calls versionNamePreference, giving the String-typed
     * counterpart.
     */
    public static f_2<String> provideStringSetting(final m preferences) {
        final f_2<String> versionNamePreference = PresentationModule.versionNamePreference(preferences);
        c.a.i_2.a(versionNamePreference, "Cannot return null from a non-@Nullable @Provides method");
        return versionNamePreference;
    }

    @Override
    public f_2<String> get() {
        // The preferences provider is asked on every get(); nothing is cached here.
        return provideStringSetting(this.preferencesProvider.get());
    }
}
