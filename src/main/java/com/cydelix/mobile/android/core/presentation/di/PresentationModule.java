package com.cydelix.mobile.android.core.presentation.di;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.base.shared.android.common.data.preferences.ApiUserConverter;
import app.clock.FeatureFlags;
import app.device.AppInfo;
import app.device.DeviceInfo;
import b.d.a.a.f_2;
import b.d.a.a.m;

import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.presentation.base.main.LanguageProvider;
import com.cydelix.mobile.android.core.presentation.startup.RestoreAuthTask;
import com.cydelix.mobile.android.core.presentation.startup.StartupTaskRunner;
import com.google.firebase.remoteconfig.a_2;
import com.google.firebase.remoteconfig.c_2;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;

import java.io.File;
import java.util.Date;

/**
 * Static provider methods. The factory classes in this package call them and pass each result to
 * c.a.i_2.a.
 */
public abstract class PresentationModule {

    static com.squareup.moshi.K provideMoshi() {
        com.squareup.moshi.K.a_2 builder = new com.squareup.moshi.K.a_2();
        // Every java.util.Date handled by this instance goes through the RFC 3339 adapter.
        builder.a(Date.class, new Rfc3339DateJsonAdapter().d());
        return builder.a();
    }

    static AssetManager provideAssetManager(Context context) {
        return context.getAssets();
    }

    static a_2 provideRemoteConfig() {
        final a_2 remoteConfig = a_2.d();
        final c_2.a_2 configSettings = new c_2.a_2();
        // The settings are applied to the instance before FeatureFlags.DEFAULTS are set.
        configSettings.a(false);
        remoteConfig.a(configSettings.a());
        remoteConfig.a(FeatureFlags.DEFAULTS);
        return remoteConfig;
    }

    static d.a.c.o<File, Bitmap> provideBitmapDecoder() {
        // decodeFile returns null when the file cannot be decoded. A null file throws here at
        // getAbsolutePath.
        return file -> BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    static StartupTaskRunner provideSessionPresenter(Context context,
                                                     AppInfo appInfo,
                                                     f_2<String> currentVersionNamePref,
                                                     f_2<Integer> currentVersionCodePref,
                                                     RestoreAuthTask restoreAuthTask) {
        StartupTaskRunner.StartupTaskRunnerBuilder builder = new StartupTaskRunner.StartupTaskRunnerBuilder(
                context, appInfo, currentVersionNamePref, currentVersionCodePref);
        // RestoreAuthTask is the only task added to the runner.
        builder.addTask(restoreAuthTask);
        return builder.build();
    }

    static f_2<Integer> versionCodePreference(m manager) {
        // Gives 0 until a version code has been stored under "version_code".
        return manager.a("version_code", 0);
    }

    static f_2<String> versionNamePreference(m manager) {
        // "<no-version>" is the fallback until a name is stored.
        return manager.a("version_name", "<no-version>");
    }

    static f_2<ApiUser> userPreference(m manager) {
        // The same EMPTY user serves as both the stored default and the converter's fallback.
        ApiUser defaultValue = ApiUser.EMPTY;
        return manager.a("user", defaultValue, new ApiUserConverter(defaultValue));
    }

    /**
     * A fixed value of 10, which VersionCodeFactory also returns.
     */
    static int getRetryLimit() {
        return 10;
    }


    static String getConfigString(DeviceInfo deviceInfo) {
        return deviceInfo.packageName();
    }

    static String getTokenString(LanguageProvider languageProvider) {
        return languageProvider.getLanguageCode();
    }
}
