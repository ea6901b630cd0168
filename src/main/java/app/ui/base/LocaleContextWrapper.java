/*
 * Builds a context whose resources use the locale from LocaleProvider. Below API 24 it changes the
 * given context's existing Configuration in place and wraps that same context. From 24 on it
 * derives a configuration context with a single-locale LocaleList and wraps that instead.
 */
package app.ui.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.LocaleList;

import app.device.DeviceInfo;

import com.cydelix.mobile.android.core.data.local.LocaleProvider;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {

    /**
     * Private, so wrap is the only way to create an instance.
     */
    private LocaleContextWrapper(Context base) {
        super(base);
    }

    public static LocaleContextWrapper wrap(final Context context, final DeviceInfo deviceInfo,
                                            final LocaleProvider localeProvider) {
        Context newContext = context;
        newContext = applyLocale(newContext, localeProvider.getLocale(), deviceInfo);

        return new LocaleContextWrapper(newContext);
    }

    @SuppressWarnings("deprecation")
    private static void updateConfigLocale(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Updates the Resources object of the given context itself, so anything sharing that
        // Resources object sees the new locale too.
        context.getResources().updateConfiguration(configuration,
                context.getResources().getDisplayMetrics());
    }

    private static Context applyLocale(Context context, Locale locale, DeviceInfo deviceInfo) {
        // The version comes from DeviceInfo, not Build; e.g. 23 updates in place, 24 creates a new
        // context.
        if (deviceInfo.sdkVersion() < 24) {
            updateConfigLocale(context, locale);
            return context;
        }

        return createLocaleContext(context, locale);
    }

    @TargetApi(24)
    private static Context createLocaleContext(Context context, Locale locale) {
        // The list holds only this locale, so no fallback locales are offered.
        LocaleList localeList = new LocaleList(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocales(localeList);
        // Returns a different Context than the one passed in, whose resources follow this
        // configuration.
        return context.createConfigurationContext(configuration);
    }
}
