package com.cydelix.mobile.android.core.data.local;

import java.util.Locale;

/**
 * Stores the user's preferred locale
 */
public interface LocaleStorage {

    void setLocale(Locale locale);

    /**
     * May return null when nothing is stored; DefaultLocaleProvider then falls back to the device
     * locale.
     */
    Locale get();

}
