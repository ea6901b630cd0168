/*
 * Persists the chosen locale as a string in an rx-preferences Preference, writing the code from
 * LocaleUtils.getLanguageCode and parsing it back with LocaleUtils.parseLocale.
 */
package com.cydelix.mobile.android.core.data.local;

import app.device.LocaleUtils;
import app.device.StringUtils;

import com.f2prateek.rx.preferences2.Preference;

import java.util.Locale;

public class PreferenceLocaleStorage implements LocaleStorage {

    private final Preference<String> preference;

    PreferenceLocaleStorage(Preference<String> preference) {
        this.preference = preference;
    }

    @Override
    public void setLocale(Locale locale) {
        preference.set(LocaleUtils.getLanguageCode(locale));
    }

    @Override
    public Locale get() {
        final String code = preference.get();
        // Null or empty counts as unset; returning null lets DefaultLocaleProvider fall back to
        // the device locale.
        if (StringUtils.isNullOrEmpty(code)) {
            return null;
        } else {
            return LocaleUtils.parseLocale(code);
        }
    }

}
