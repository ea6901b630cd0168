package com.cydelix.mobile.android.core.presentation.di;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public abstract class SettingsModule {

    static Preference<Integer> provideMicGain(RxSharedPreferences p) {
        return p.getInteger("mic_gain", 40);
    }

    static Preference<Long> provideSessionCounter(RxSharedPreferences p) {
        // The L suffix makes 0L a long, matching the Preference<Long> return type.
        return p.getLong("session_counter", 0L);
    }
}
