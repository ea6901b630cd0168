package com.cydelix.mobile.android.core.presentation.di;

import b.d.a.a.f_2;
import b.d.a.a.m;

public abstract class SettingsModule {

    static f_2<Integer> provideMicGain(m p) {
        return p.a("mic_gain", 40);
    }

    static f_2<Long> provideSessionCounter(m p) {
        // The L suffix makes 0L a long, matching the f_2<Long> return type.
        return p.a("session_counter", 0L);
    }
}
