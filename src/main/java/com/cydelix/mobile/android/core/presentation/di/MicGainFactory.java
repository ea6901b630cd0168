package com.cydelix.mobile.android.core.presentation.di;

import b.d.a.a.f_2;
import b.d.a.a.m;

import javax.inject.Provider;

public final class MicGainFactory implements c.a.d_2<f_2<Integer>> {
    private final Provider<m> preferencesProvider;

    public MicGainFactory(final Provider<m> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static MicGainFactory create(final Provider<m> preferencesProvider) {
        return new MicGainFactory(preferencesProvider);
    }

    /**
     * Same f_2<Integer> type as SettingsIntFactory; the "mic_gain" key and 40 are fixed in
     * SettingsModule.provideMicGain.
     */
    public static f_2<Integer> provideMicGain(final m p) {
        final f_2<Integer> micGain = SettingsModule.provideMicGain(p);
        c.a.i_2.a(micGain, "Cannot return null from a non-@Nullable @Provides method");
        return micGain;
    }

    @Override
    public f_2<Integer> get() {
        return provideMicGain(this.preferencesProvider.get());
    }
}
