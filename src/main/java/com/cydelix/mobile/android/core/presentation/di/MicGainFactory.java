/*
 * Supplies an injectable Preference<Integer> read through RxSharedPreferences by delegating to
 * SettingsModule.provideMicGain. get() fetches the RxSharedPreferences from preferencesProvider on
 * every call, so each call returns whatever preference object the module builds for that call.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Provider;

public final class MicGainFactory implements dagger.internal.Factory<Preference<Integer>> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    public MicGainFactory(final Provider<RxSharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static MicGainFactory create(final Provider<RxSharedPreferences> preferencesProvider) {
        return new MicGainFactory(preferencesProvider);
    }

    /**
     * Same Preference<Integer> type as SettingsIntFactory; the "mic_gain" key and 40 are fixed in
     * SettingsModule.provideMicGain.
     */
    public static Preference<Integer> provideMicGain(final RxSharedPreferences p) {
        // For example, while nothing is stored under mic_gain, reading the returned preference
        // gives 40.
        final Preference<Integer> micGain = SettingsModule.provideMicGain(p);
        // Fails with NullPointerException and this message if the module returns null.
        dagger.internal.Preconditions.checkNotNull(micGain, "Cannot return null from a non-@Nullable @Provides method");
        return micGain;
    }

    @Override
    public Preference<Integer> get() {
        return provideMicGain(this.preferencesProvider.get());
    }
}
