/*
 * Provides an injectable Preference<String> by passing the RxSharedPreferences from
 * preferencesProvider to PresentationModule.versionNamePreference. get() resolves the preferences
 * on each call through the static provideStringSetting, which callers that already hold
 * preferences can call directly.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Provider;

public final class SettingsStringFactory implements dagger.internal.Factory<Preference<String>> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    public SettingsStringFactory(final Provider<RxSharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static SettingsStringFactory create(final Provider<RxSharedPreferences> preferencesProvider) {
        return new SettingsStringFactory(preferencesProvider);
    }

    public static Preference<String> provideStringSetting(final RxSharedPreferences preferences) {
        // The key and default are chosen inside PresentationModule, not in this factory.
        final Preference<String> versionNamePreference = PresentationModule.versionNamePreference(preferences);
        // Throws NullPointerException with this message instead of returning a null preference.
        dagger.internal.Preconditions.checkNotNull(versionNamePreference, "Cannot return null from a non-@Nullable @Provides method");
        return versionNamePreference;
    }

    @Override
    public Preference<String> get() {
        return provideStringSetting(this.preferencesProvider.get());
    }
}
