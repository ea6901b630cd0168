/*
 * Defines what the settings screen can ask of its view model. Every observe method registers a
 * FieldObserver for one value, such as mic gain, download preferences, reminder texts, premium or
 * account status, or the language options. The remaining methods are user actions that change
 * settings, open other screens, copy the token, delete downloaded data or log out. Like
 * LegalViewModel it extends ToolbarTarget, routes menu selections through onMenuItemSelected and
 * has an onDestroy for when the screen ends.
 */
package com.cydelix.mobile.android.core.presentation.settings.view.viewmodel;

import android.view.MenuItem;

import androidx.core.util.Pair;

import ui.observable.FieldObserver;
import legal.page.LegalPage;
import app.ui.base.ToolbarTarget;

import com.cydelix.mobile.android.core.presentation.settings.view.SettingsView;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.TestingSectionState;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.UserHasPremiumState;

import java.util.List;
import java.util.Locale;

public interface SettingsViewModel extends ToolbarTarget {

    void observeMicGain(FieldObserver<Integer> observer);

    void observeVersionName(FieldObserver<String> observer);

    void observeAutoDownload(FieldObserver<Boolean> observer);

    void observeSoundFeedback(FieldObserver<Boolean> observer);

    void observeReminderTitle(FieldObserver<String> observer);

    void observeReminderBody(FieldObserver<String> observer);

    void observePremiumStatus(FieldObserver<UserHasPremiumState> observer);

    void observeChannelVisibility(FieldObserver<Integer> observer);

    void observeFirebaseToken(FieldObserver<String> observer);

    void observeAccountStatus(FieldObserver<TestingSectionState> observer);

    void observeDataDeleted(FieldObserver<Boolean> observer);

    void observeWifiDownload(FieldObserver<Boolean> observer);

    void observeStrictMode(FieldObserver<Boolean> observer);

    void observeMobileDownload(FieldObserver<Boolean> observer);

    void observeDisplayLanguageVisibility(FieldObserver<Integer> observer);

    /**
     * Returns nothing. The option list type appears only in observeLanguageOptions, where it is
     * paired with an Integer.
     */
    void loadLanguageOptions();

    void observeLanguageOptions(FieldObserver<Pair<List<SettingsView.LanguageOption>, Integer>> observer);

    void observeLocaleName(FieldObserver<String> observer);

    void setSoundFeedbackEnabled(boolean enabled);

    void onDestroy();

    void openMicrophoneSettings();

    void toggleDownloadMode();

    void toggleAutomaticMobileDownload();

    void setUseStagingEnvironment(boolean useStaging);

    void openReminderSettings();

    void copyFirebaseToken();

    void deleteDownloadedData();

    void setLanguage(Locale locale);

    /**
     * Stores the display language as setLanguage does, makes it the app's locale and restarts the
     * app.
     */
    void changeDisplayLanguage(Locale locale);

    void setStrictModeEnabled(boolean isEnabled);

    void onScreenResumed();

    void openFullScreenDownloads();

    void logOut();

    void openUpgrade();

    void openLegalPage(LegalPage page);

    /**
     * Returns whether the selection was consumed, matching LegalViewModel.onMenuItemSelected.
     */
    boolean onMenuItemSelected(MenuItem item);

}
