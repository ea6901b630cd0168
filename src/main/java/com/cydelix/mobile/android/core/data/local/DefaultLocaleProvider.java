/*
 * Decides which Locale the app uses: a locale saved in LocaleStorage wins outright; otherwise the
 * device's configured locales are matched against the keys of LocaleConfig.localeFilters, with
 * LocaleConfig.defaultLocale as the fallback. resolveLocale then checks that device locale against
 * the injected defaultLocale code and may swap it for English or LocaleConfig.spanish.
 */
package com.cydelix.mobile.android.core.data.local;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import app.clock.AppConfig.LocaleConfig;
import app.device.DeviceInfo;
import app.device.LocaleUtils;

import java.util.Collection;
import java.util.Locale;

public class DefaultLocaleProvider implements LocaleProvider {

    private final LocaleStorage localeStore;
    private final Context context;
    private final DeviceInfo resolver;
    /**
     * Code run through LocaleUtils.normalizeIso3 and LocaleConfig.fromIso3; if either gives null,
     * the device locale is returned unchanged.
     */
    private final String defaultLocale;

    DefaultLocaleProvider(LocaleStorage localeStore, Context context, DeviceInfo resolver, String defaultLocale) {
        this.localeStore = localeStore;
        this.context = context;
        this.resolver = resolver;
        this.defaultLocale = defaultLocale;
    }

    @TargetApi(23)
    private static Locale getConfigLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return findSupportedLocale(configuration.locale);
    }

    @TargetApi(24)
    private static Locale getConfigLocales(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        LocaleList locales = configuration.getLocales();
        // Device locales are tried in the user's preference order, so the first one with an exact
        // or same-language match wins even if a later one would match exactly.
        for (int i = 0; i < locales.size(); i++) {
            Locale deviceLocale = locales.get(i);
            Locale foundLocale = findSupportedLocale(deviceLocale);
            if (foundLocale != null) {
                return foundLocale;
            }
        }
        return null;
    }

    private static Locale orDefault(Locale locale) {
        if (locale == null) {
            return LocaleConfig.defaultLocale;
        }
        return locale;
    }

    @Override
    public Locale getLocale() {
        // A saved preference skips both the device lookup and resolveLocale.
        Locale locale = localeStore.get();
        if (locale != null) {
            return locale;
        }

        Locale deviceLocale = null;
        // API 24 added the ordered LocaleList; older devices only expose the single
        // Configuration.locale.
        if (this.resolver.sdkVersion() >= 24) {
            deviceLocale = orDefault(getConfigLocales(context));
        } else {
            deviceLocale = orDefault(getConfigLocale(context));
        }

        return resolveLocale(deviceLocale);
    }

    /**
     * Exact equality is tried across all keys before the language-only pass, so a device locale of
     * en_GB picks an en_GB key, if present, over an en key; among several language matches the
     * map's iteration order decides.
     */
    private static Locale findSupportedLocale(Locale deviceLocale) {
        // test for exact match
        for (Locale filteredLocale : LocaleConfig.localeFilters.keySet()) {
            if (filteredLocale.equals(deviceLocale)) {
                return filteredLocale;
            }
        }

        // test for broader match (exact language)
        for (Locale filteredLocale : LocaleConfig.localeFilters.keySet()) {
            if (filteredLocale.getLanguage().equals(deviceLocale.getLanguage())) {
                return filteredLocale;
            }
        }

        return null;
    }

    private Locale resolveLocale(Locale deviceLocale) {
        if (LocaleUtils.normalizeIso3(defaultLocale) == null) {
            return deviceLocale;
        }

        Locale locale = LocaleConfig.fromIso3(defaultLocale);

        if (locale == null) {
            return deviceLocale;
        }

        // Example: if the default code maps to French and localeFilters lists French for the
        // device locale, the device locale is kept; if not, English is returned, or Spanish when
        // the mapped default is Locale.ENGLISH itself.
        return isCompatible(deviceLocale, locale) ? deviceLocale : (locale == Locale.ENGLISH ? LocaleConfig.spanish : Locale.ENGLISH);
    }

    private boolean isCompatible(Locale locale1, Locale locale2) {
        final Collection<Locale> compatible = LocaleConfig.localeFilters.get(locale1);
        return compatible.contains(locale2);
    }
}
