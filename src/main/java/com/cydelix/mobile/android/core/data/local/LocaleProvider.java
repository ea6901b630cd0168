package com.cydelix.mobile.android.core.data.local;

import java.util.Locale;

/**
 * Interface for providing a user's default Locale
 */
public interface LocaleProvider {

    /**
     * Returns the locale the app should use for the current user.
     */
    Locale getLocale();

}
