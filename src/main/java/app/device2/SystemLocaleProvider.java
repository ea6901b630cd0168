/*
 * Supplies the locale from the system-wide resources configuration, not from an app context, in
 * Locale's toString form.
 */
package app.device2;

import android.content.res.Resources;

public class SystemLocaleProvider implements LocaleProvider {

    SystemLocaleProvider() {
    }

    @Override
    public String getLocale() {
        return Resources.getSystem().getConfiguration().locale.toString();
    }
}
