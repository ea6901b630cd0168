/*
 * Static providers behind the factories in this package: JSON parsing, assets, Firebase Remote
 * Config, bitmap decoding, a startup task runner, three RxSharedPreferences entries, a retry
 * constant, and two strings drawn from device info and language. Each method builds or looks up
 * its value on every call and keeps no state of its own.
 */
package com.cydelix.mobile.android.core.presentation.di;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.base.shared.android.common.data.preferences.ApiUserConverter;
import app.clock.AppConfig.FeatureFlags;
import app.device.AppInfo;
import app.device.DeviceInfo;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.presentation.base.main.LanguageProvider;
import com.cydelix.mobile.android.core.presentation.startup.RestoreAuthTask;
import com.cydelix.mobile.android.core.presentation.startup.StartupTaskRunner;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;

import java.io.File;
import java.util.Date;

/**
 * Static provider methods. The factory classes in this package call them and pass each result to
 * dagger.internal.Preconditions.a.
 */
public abstract class PresentationModule {

    static com.squareup.moshi.Moshi provideMoshi() {
        com.squareup.moshi.Moshi.Builder builder = new com.squareup.moshi.Moshi.Builder();
        // nullSafe lets a JSON null date read as a null Date instead of failing inside the RFC
        // 3339 adapter.
        builder.add(Date.class, new Rfc3339DateJsonAdapter().nullSafe());
        return builder.build();
    }

    static AssetManager provideAssetManager(Context context) {
        return context.getAssets();
    }

    /**
     * getInstance returns the shared Remote Config object, so each call reconfigures that same
     * instance rather than making a new one.
     */
    static FirebaseRemoteConfig provideRemoteConfig() {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        final FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
        // The settings are applied to the instance before FeatureFlags.flags are set.
        configSettings.setDeveloperModeEnabled(false);
        remoteConfig.setConfigSettings(configSettings.build());
        remoteConfig.setDefaults(FeatureFlags.flags);
        return remoteConfig;
    }

    static io.reactivex.functions.Function<File, Bitmap> provideBitmapDecoder() {
        // BitmapFactory.decodeFile returns null when the file cannot be decoded; file itself must
        // be non-null, or getAbsolutePath throws.
        return file -> BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * Builds the runner from the context, app info and both version preferences, then adds
     * restoreAuthTask as its only task.
     */
    static StartupTaskRunner provideSessionPresenter(Context context,
                                                     AppInfo appInfo,
                                                     Preference<String> currentVersionNamePref,
                                                     Preference<Integer> currentVersionCodePref,
                                                     RestoreAuthTask restoreAuthTask) {
        StartupTaskRunner.StartupTaskRunnerBuilder builder = new StartupTaskRunner.StartupTaskRunnerBuilder(
                context, appInfo, currentVersionNamePref, currentVersionCodePref);
        builder.addTasks(restoreAuthTask);
        return builder.build();
    }

    static Preference<Integer> versionCodePreference(RxSharedPreferences manager) {
        // Stored under "version_code"; reads 0 until something is written.
        return manager.getInteger("version_code", 0);
    }

    static Preference<String> versionNamePreference(RxSharedPreferences manager) {
        // Stored under "version_name"; reads "<no-version>" until something is written.
        return manager.getString("version_name", "<no-version>");
    }

    static Preference<ApiUser> userPreference(RxSharedPreferences manager) {
        ApiUser defaultValue = ApiUser.EMPTY;
        // The same ApiUser.EMPTY is given both as the preference default and to the converter, so
        // an unset or unreadable entry resolves to EMPTY.
        return manager.getObject("user", defaultValue, new ApiUserConverter(defaultValue));
    }

    static int getRetryLimit() {
        // Constant 10. VersionCodeFactory exposes this value as its Integer.
        return 10;
    }


    static String getConfigString(DeviceInfo deviceInfo) {
        // Read by ConfigStringFactory; the result is the device's package name.
        return deviceInfo.packageName();
    }

    static String getTokenString(LanguageProvider languageProvider) {
        // Read by ProvidedStringFactory; the result is whatever language code the provider reports
        // at call time.
        return languageProvider.getLanguageCode();
    }
}
