/*
 * Renders the settings screen and turns its input into SettingsViewModel calls. The host supplies
 * the view model through setToolbarTarget before the first resume, and inflation binds the views
 * and builds the reminders info text once. Each resume registers seventeen field observers, then
 * calls the view model's onScreenResumed and attaches the switch and token listeners. Observer
 * classes such as StagingVisibilityObserver write straight into this view's package-private
 * widgets. Each pause calls the view model's onDestroy. Click and check listener classes in this
 * package call the package-private handlers, which either show a confirmation dialog or call the
 * view model directly.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import legal.page.LegalPage;
import ui.observable.FieldObserver;
import app.ui.base.ToolbarView;

import butterknife.ButterKnife;
import butterknife.Optional;

import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.SettingsViewModel;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.TestingSectionState;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.UserHasPremiumState;
import com.cydelix.mobile.android.core.presentation.settings.view.widgets.SettingToggleSection;
import com.cydelix.mobile.android.it.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.Locale;

public class SettingsView extends ConstraintLayout implements ToolbarView<SettingsViewModel> {
    /**
     * The widget fields are package-private so observer classes in this package can set them
     * directly, as StagingVisibilityObserver does with testingTitle, testingSection and
     * stagingSwitch.
     */
    SettingToggleSection automaticDownloadSwitch;
    TextView buildVersion;
    View displayLanguageButton;
    TextView displayLanguageTv;
    TextView firebaseInstanceTokenTextView;
    View getAccessButton;
    TextView micGain;
    SettingToggleSection mobileDataDownloadSwitch;
    View premiumProgressBar;
    View premiumSection;
    TextView premiumText;
    TextView remindersNotificationOffInfo;
    TextView remindersSectionBody;
    TextView remindersSectionTitle;
    CheckBox soundFeedback;
    CompoundButton stagingSwitch;
    CheckBox strictMode;
    View testingSection;
    View testingTitle;
    /**
     * Null until setToolbarTarget runs. onScreenResumed, onScreenPaused and every handler below
     * dereference it, so a missing target fails with NullPointerException on the first resume.
     */
    private SettingsViewModel viewModel;
    /**
     * Observers are created once per view, so each resume hands the view model the same instances.
     */
    private final FieldObserver<String> displayLanguageTextObserver = new DisplayLanguageTextObserver(this);
    /**
     * Its value pairs a list of LanguageOption with an Integer, the same shape as
     * showLanguagePicker's list and preselected index.
     */
    private final FieldObserver<Pair<List<LanguageOption>, Integer>> languageOptionsObserver = new SettingsSectionsObserver(this);
    private final FieldObserver<Integer> micGainObserver = new MicGainObserver(this);
    private final FieldObserver<Boolean> soundFeedbackObserver = new SoundFeedbackObserver(this);
    private final FieldObserver<Boolean> strictModeObserver = new StrictModeObserver(this);
    private final FieldObserver<String> buildVersionObserver = new BuildVersionObserver(this);
    private final FieldObserver<Boolean> deleteDataToastObserver = new DeleteDataToastObserver(this);
    private final FieldObserver<UserHasPremiumState> premiumObserver = new PremiumObserver(this);
    private final FieldObserver<TestingSectionState> stagingVisibilityObserver = new StagingVisibilityObserver(this);
    private final FieldObserver<Boolean> automaticDownloadObserver = new AutomaticDownloadObserver(this);
    private final FieldObserver<Boolean> mobileDataDownloadObserver = new MobileDataDownloadObserver(this);
    private final FieldObserver<Boolean> mobileDataEnabledObserver = new MobileDataEnabledObserver(this);
    private final FieldObserver<String> firebaseTokenObserver = new FirebaseTokenObserver(this);
    private final FieldObserver<Integer> displayLanguageVisibilityObserver = new DisplayLanguageVisibilityObserver(this);
    private final FieldObserver<String> remindersTitleObserver = new RemindersTitleObserver(this);
    private final FieldObserver<String> remindersBodyObserver = new RemindersBodyObserver(this);
    private final FieldObserver<Integer> remindersNotificationInfoObserver = new RemindersNotificationInfoObserver(this);

    /**
     * One entry of the language picker: the label shown in the list and the locale passed on when
     * the user confirms.
     */
    public static class LanguageOption implements Comparable<LanguageOption> {
        final String label;
        final Locale locale;

        public LanguageOption(String str, Locale locale) {
            this.label = str;
            this.locale = locale;
        }

        @Override
        public int compareTo(LanguageOption languageOption) {
            return this.label.compareToIgnoreCase(languageOption.label);
        }
    }

    public SettingsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public SettingsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SettingsView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Built once here from string resources rather than on each resume, so the combined text
        // and its color stay fixed unless something else replaces them.
        this.remindersNotificationOffInfo.setText(getRemindersNotificationSpannable());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onScreenResumed() {
        // All observers are registered before the view model's onScreenResumed call at the end of
        // this group, and the listeners are attached after that call.
        this.viewModel.observeLocaleName(this.displayLanguageTextObserver);
        this.viewModel.observeLanguageOptions(this.languageOptionsObserver);
        this.viewModel.observeMicGain(this.micGainObserver);
        this.viewModel.observeSoundFeedback(this.soundFeedbackObserver);
        this.viewModel.observeStrictMode(this.strictModeObserver);
        this.viewModel.observeVersionName(this.buildVersionObserver);
        this.viewModel.observeDataDeleted(this.deleteDataToastObserver);
        this.viewModel.observePremiumStatus(this.premiumObserver);
        this.viewModel.observeAccountStatus(this.stagingVisibilityObserver);
        this.viewModel.observeAutoDownload(this.automaticDownloadObserver);
        this.viewModel.observeMobileDownload(this.mobileDataDownloadObserver);
        this.viewModel.observeWifiDownload(this.mobileDataEnabledObserver);
        this.viewModel.observeFirebaseToken(this.firebaseTokenObserver);
        this.viewModel.observeDisplayLanguageVisibility(this.displayLanguageVisibilityObserver);
        this.viewModel.observeReminderTitle(this.remindersTitleObserver);
        this.viewModel.observeReminderBody(this.remindersBodyObserver);
        this.viewModel.observeChannelVisibility(this.remindersNotificationInfoObserver);
        this.viewModel.onScreenResumed();
        // Both lambdas ignore the isChecked value and ask the view model to toggle, so the model
        // flips its own stored state rather than copying the switch's.
        this.automaticDownloadSwitch.setOnCheckedChangeListener((button, isChecked) -> this.viewModel.toggleDownloadMode());
        this.mobileDataDownloadSwitch.setOnCheckedChangeListener((button, isChecked) -> this.viewModel.toggleAutomaticMobileDownload());
        // Each resume sets a new click listener, which replaces the one from the previous resume.
        this.firebaseInstanceTokenTextView.setOnClickListener(view -> {
            this.viewModel.copyFirebaseToken();
            // The message is a literal, not a string resource.
            Snackbar.make(this, "Copied to clipboard", Snackbar.LENGTH_LONG).show();
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onScreenPaused() {
        // Runs on every pause, not only at teardown; the next resume registers all observers
        // again.
        this.viewModel.onDestroy();
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return this.viewModel.onMenuItemSelected(menuItem);
    }

    @Override
    public void setToolbarTarget(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public boolean isToolbarCollapsible() {
        return true;
    }

    @Override
    public int getMenuResource() {
        // Returns 0 instead of a menu resource id, and setMenu ignores the menu it receives.
        return 0;
    }

    @Override
    public void setMenu(Menu menu) {
    }

    @Override
    public Toolbar getToolbar() {
        // findViewById searches this view's children on each call and returns null if
        // settings_toolbar is absent.
        return (Toolbar) findViewById(R.id.settings_toolbar);
    }

    @Override
    public String getToolbarTitle() {
        return getContext().getString(R.string.sidebar_title_settings);
    }

    void onMicrophoneClick() {
        this.viewModel.openMicrophoneSettings();
    }

    @Optional
    void onDeleteDataClick() {
        // Deleting waits for the dialog's yes button; this handler itself changes no data.
        showDeleteDataDialog();
    }

    void onLogoutClick() {
        showLogoutDialog();
    }

    void onGetAccessClicked() {
        this.viewModel.openFullScreenDownloads();
    }

    void onRemindersNotificationsInfoClicked() {
        this.viewModel.openUpgrade();
    }

    /**
     * The row click flips the switch itself instead of calling the view model. The only view model
     * hook on this switch is the change listener set in onScreenResumed.
     */
    void onAutomaticDownloadSectionClicked() {
        this.automaticDownloadSwitch.toggle();
    }

    /**
     * Same pattern as the automatic download row, applied to the mobile data download switch.
     */
    void onSectionToggleClicked() {
        this.mobileDataDownloadSwitch.toggle();
    }

    /**
     * Called from StrictModeCheckListener, with the new checked state passed through unchanged.
     */
    void onStrictModeClick(boolean z) {
        this.viewModel.setStrictModeEnabled(z);
    }

    void onSoundFeedbackClick(boolean z) {
        this.viewModel.setSoundFeedbackEnabled(z);
    }

    /**
     * Receives the new checked state from StagingSwitchCheckListener, whose callback
     * CompoundButton also fires for programmatic setChecked calls.
     */
    void onStagingSwitchCheckedChanged(boolean z) {
        this.viewModel.setUseStagingEnvironment(z);
    }

    void onRemindersClicked() {
        this.viewModel.openReminderSettings();
    }

    /**
     * Only asks the view model to load options; no dialog is shown here.
     */
    void onDisplayLanguageClick() {
        this.viewModel.loadLanguageOptions();
    }

    void onLegalPageClick(View view) {
        LegalPage legalPage;
        // Example: a view with id settings_privacy_btn maps to PRIVACY. A view with any id other
        // than the three legal buttons throws IllegalStateException before the view model is
        // called.
        int id = view.getId();
        if (id == R.id.settings_imprint_btn) {
            legalPage = LegalPage.IMPRINT;
        } else if (id == R.id.settings_privacy_btn) {
            legalPage = LegalPage.PRIVACY;
        } else if (id != R.id.settings_terms_btn) {
            throw new IllegalStateException("Unknown legal page button");
        } else {
            legalPage = LegalPage.TERMS;
        }
        this.viewModel.openLegalPage(legalPage);
    }

    private void showDeleteDataDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.settings_delete_downloaded_data_dialog_message);
        // Only yes calls the view model; no has a null listener, which just dismisses the dialog.
        builder.setPositiveButton(R.string.button_label_yes, (dialog, which) -> this.viewModel.deleteDownloadedData());
        builder.setNegativeButton(R.string.button_label_no, null);
        builder.show();
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.settings_logout_dialog_title);
        builder.setMessage(R.string.settings_logout_dialog_text);
        builder.setPositiveButton(R.string.button_label_yes, (dialog, which) -> this.viewModel.logOut());
        builder.setNegativeButton(R.string.button_label_no, null);
        // A back press or a tap outside closes the dialog without logging out.
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Second step of a language change: the confirm lambda holds the locale picked in
     * showLanguagePicker. That locale reaches changeDisplayLanguage only if the user confirms;
     * cancel drops it.
     */
    private void showLanguageAlert(Locale locale) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.settings_language_alert_title);
        builder.setMessage(R.string.settings_language_alert_message_default);
        builder.setPositiveButton(R.string.settings_language_alert_confirm_button_title, (dialog, which) -> this.viewModel.changeDisplayLanguage(locale));
        builder.setNegativeButton(R.string.settings_language_alert_cancel_button_title, null);
        builder.show();
    }

    // Appends the automatic download hint to the intro text and colors the appended part.
    private Spannable getRemindersNotificationSpannable() {
        String string = getContext().getString(R.string.reminders_settings_introbody);
        String str = string + " " + getContext().getString(R.string.explain_automatic_download_button_settings);
        SpannableString spannableString = new SpannableString(str);
        // The span starts at the intro's end, so the joining space is colored too: intro "Hi" and
        // hint "Go" give "Hi Go", colored range 2 to 5.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.brand_orange)), string.length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * true shows the premium label and hides the access button; false shows the free label and the
     * button. Both cases reveal premiumText and hide the progress bar, so the loading indicator
     * ends once the state is known.
     */
    void updatePremiumState(boolean z) {
        this.premiumText.setText(z ? R.string.settings_user_premium_account_label : R.string.settings_user_free_account_label);
        this.premiumText.setVisibility(View.VISIBLE);
        // The button takes no space for premium users.
        this.getAccessButton.setVisibility(z ? View.GONE : View.VISIBLE);
        this.premiumProgressBar.setVisibility(View.GONE);
    }

    void showLanguagePicker(List<LanguageOption> list, int i) {
        // Labels keep the list's order, so a checked position indexes straight back into list.
        CharSequence[] labels = new CharSequence[list.size()];
        for (int i2 = 0; i2 < list.size(); i2++) {
            labels[i2] = list.get(i2).label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.settings_native_language_label);
        // The null listener means a tap only moves the check mark, and the choice is read when OK
        // is pressed. Example: the list English, Deutsch with i 1 opens with Deutsch checked, and
        // OK then passes Deutsch's locale to showLanguageAlert.
        builder.setSingleChoiceItems(labels, i, null);
        builder.setPositiveButton(R.string.button_label_ok,
                (dialog, which) -> showLanguageAlert(list.get(((AlertDialog) dialog).getListView().getCheckedItemPosition()).locale));
        builder.setNegativeButton(R.string.button_label_cancel, null);
        builder.show();
    }
}
