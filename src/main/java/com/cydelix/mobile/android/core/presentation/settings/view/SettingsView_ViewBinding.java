/*
 * Wires a SettingsView to its layout with ButterKnife: the constructor looks up each view by
 * resource id, stores it in the target's fields and attaches one listener object per interaction,
 * and unbind reverses this. The binding keeps its own references to every view that received a
 * listener, so unbind can detach exactly those listeners after the target's fields are nulled. The
 * target reference doubles as the bound flag, which allows a single unbind.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydelix.mobile.android.core.presentation.settings.view.widgets.SettingToggleSection;
import com.cydelix.mobile.android.it.R;

public class SettingsView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first, so a second unbind call finds null and throws.
   */
  private SettingsView target;

  /**
   * The view fields below exist so unbind can remove the listeners set on them; logout,
   * microphone, legal and reminders section views are held only here, with no target field.
   */
  private View displayLanguageButtonView;

  private View soundFeedbackView;

  private View strictModeView;

  private View getAccessButtonView;

  private View stagingSwitchView;

  private View automaticDownloadView;

  private View mobileDataDownloadView;

  private View remindersNotificationInfoView;

  private View logoutView;

  private View microphoneView;

  private View deleteLessonDataView;

  private View imprintView;

  private View termsView;

  private View privacyView;

  private View remindersSectionView;

  /**
   * Each required lookup throws when the id is absent from source, with the quoted description in
   * the message, so a layout missing one of these views fails here instead of on first use. The
   * local view variable is reused for every lookup that also needs a listener.
   */
  public SettingsView_ViewBinding(SettingsView target, View source) {
    this.target = target;

    View view;
    // This view lands in the target field and in the binding's own field, because it is both a
    // bound field and a click target.
    view = Utils.findRequiredView(source, R.id.settings_language_btn, "field 'displayLanguageButton' and method 'onDisplayLanguageClick'");
    target.displayLanguageButton = view;
    displayLanguageButtonView = view;
    view.setOnClickListener(new DisplayLanguageClickListener(this, target));
    // findRequiredViewAsType combines the lookup with a cast to TextView; a view of another class
    // fails with the quoted description.
    target.displayLanguageTv = Utils.findRequiredViewAsType(source, R.id.settings_display_language, "field 'displayLanguageTv'", TextView.class);
    target.micGain = Utils.findRequiredViewAsType(source, R.id.settings_mic_gain, "field 'micGain'", TextView.class);
    // Both checkboxes and the staging switch get checked-change listeners, not click listeners;
    // Android fires these on programmatic setChecked too when the state changes, so observers
    // calling setChecked also reach them.
    view = Utils.findRequiredView(source, R.id.settings_sound_feedback_checkbox, "field 'soundFeedback' and method 'onSoundFeedbackClick'");
    target.soundFeedback = Utils.castView(view, R.id.settings_sound_feedback_checkbox, "field 'soundFeedback'", CheckBox.class);
    // The uncast View is kept; unbind casts it back to CompoundButton to clear the listener.
    soundFeedbackView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new SoundFeedbackCheckListener(this, target));
    view = Utils.findRequiredView(source, R.id.settings_strict_mode_checkbox, "field 'strictMode' and method 'onStrictModeClick'");
    target.strictMode = Utils.castView(view, R.id.settings_strict_mode_checkbox, "field 'strictMode'", CheckBox.class);
    strictModeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new StrictModeCheckListener(this, target));
    target.buildVersion = Utils.findRequiredViewAsType(source, R.id.settings_build_version_tv, "field 'buildVersion'", TextView.class);
    target.premiumSection = Utils.findRequiredView(source, R.id.settings_user_premium_section, "field 'premiumSection'");
    target.premiumProgressBar = Utils.findRequiredView(source, R.id.settings_user_premium_loading, "field 'premiumProgressBar'");
    target.premiumText = Utils.findRequiredViewAsType(source, R.id.settings_user_premium_text, "field 'premiumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings_get_access_btn, "field 'getAccessButton' and method 'onGetAccessClicked'");
    target.getAccessButton = view;
    getAccessButtonView = view;
    view.setOnClickListener(new GetAccessClickListener(this, target));
    target.testingTitle = Utils.findRequiredView(source, R.id.settings_testing_title, "field 'testingTitle'");
    target.testingSection = Utils.findRequiredView(source, R.id.settings_testing_section, "field 'testingSection'");
    view = Utils.findRequiredView(source, R.id.settings_staging_switch, "field 'stagingSwitch' and method 'onStagingSwitchCheckedChanged'");
    target.stagingSwitch = Utils.castView(view, R.id.settings_staging_switch, "field 'stagingSwitch'", CompoundButton.class);
    stagingSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new StagingSwitchCheckListener(this, target));
    view = Utils.findRequiredView(source, R.id.settings_automatic_download_section, "field 'automaticDownloadSwitch' and method 'onAutomaticDownloadSectionClicked'");
    target.automaticDownloadSwitch = Utils.castView(view, R.id.settings_automatic_download_section, "field 'automaticDownloadSwitch'", SettingToggleSection.class);
    automaticDownloadView = view;
    view.setOnClickListener(new AutomaticDownloadSectionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settings_automatic_download_mobile_data_section, "field 'mobileDataDownloadSwitch' and method 'onSectionToggleClicked'");
    target.mobileDataDownloadSwitch = Utils.castView(view, R.id.settings_automatic_download_mobile_data_section, "field 'mobileDataDownloadSwitch'", SettingToggleSection.class);
    mobileDataDownloadView = view;
    view.setOnClickListener(new SectionToggleClickListener(this, target));
    target.firebaseInstanceTokenTextView = Utils.findRequiredViewAsType(source, R.id.settings_testing_firebase_instance_token, "field 'firebaseInstanceTokenTextView'", TextView.class);
    target.remindersSectionTitle = Utils.findRequiredViewAsType(source, R.id.reminders_section_title, "field 'remindersSectionTitle'", TextView.class);
    target.remindersSectionBody = Utils.findRequiredViewAsType(source, R.id.reminders_section_body, "field 'remindersSectionBody'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings_reminders_notification_info, "field 'remindersNotificationOffInfo' and method 'onRemindersNotificationsInfoClicked'");
    target.remindersNotificationOffInfo = Utils.castView(view, R.id.settings_reminders_notification_info, "field 'remindersNotificationOffInfo'", TextView.class);
    remindersNotificationInfoView = view;
    view.setOnClickListener(new RemindersInfoClickListener(this, target));
    // Bound for its click method only, so no SettingsView field receives it.
    view = Utils.findRequiredView(source, R.id.settings_logout_btn, "method 'onLogoutClick'");
    logoutView = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settings_mic_button, "method 'onMicrophoneClick'");
    microphoneView = view;
    view.setOnClickListener(new MicrophoneClickListener(this, target));
    // Optional view: only bound when the layout contains it
    view = source.findViewById(R.id.settings_delete_lessondata_tv);
    // When the id is missing, no listener is attached and deleteLessonDataView stays null, which
    // unbind checks before detaching.
    if (view != null) {
      deleteLessonDataView = view;
      view.setOnClickListener(new DeleteDataClickListener(this, target));
    }
    // The imprint, terms and privacy buttons share the onLegalPageClick description, but each gets
    // its own listener class instance.
    view = Utils.findRequiredView(source, R.id.settings_imprint_btn, "method 'onLegalPageClick'");
    imprintView = view;
    view.setOnClickListener(new LegalPageButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settings_terms_btn, "method 'onLegalPageClick'");
    termsView = view;
    view.setOnClickListener(new LegalPageButtonSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settings_privacy_btn, "method 'onLegalPageClick'");
    privacyView = view;
    view.setOnClickListener(new LegalPageButtonThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settings_reminders_section, "method 'onRemindersClicked'");
    remindersSectionView = view;
    view.setOnClickListener(new RemindersClickListener(this, target));
  }

  /**
   * Clears the target reference first, then nulls every view field on SettingsView, then removes
   * each listener this binding attached and drops its own view references.
   */
  @Override
  public void unbind() {
    SettingsView target = this.target;
    // Guards against unbinding twice; target is set only by the constructor.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any observer callback that still writes to these SettingsView
    // fields, such as the checkbox or text observers, would hit a NullPointerException, so
    // observers need detaching before unbind.
    target.displayLanguageButton = null;
    target.displayLanguageTv = null;
    target.micGain = null;
    target.soundFeedback = null;
    target.strictMode = null;
    target.buildVersion = null;
    target.premiumSection = null;
    target.premiumProgressBar = null;
    target.premiumText = null;
    target.getAccessButton = null;
    target.testingTitle = null;
    target.testingSection = null;
    target.stagingSwitch = null;
    target.automaticDownloadSwitch = null;
    target.mobileDataDownloadSwitch = null;
    target.firebaseInstanceTokenTextView = null;
    target.remindersSectionTitle = null;
    target.remindersSectionBody = null;
    target.remindersNotificationOffInfo = null;

    // Each listener was built with this binding and the target, so removing it stops the views
    // from referencing either.
    displayLanguageButtonView.setOnClickListener(null);
    displayLanguageButtonView = null;
    ((CompoundButton) soundFeedbackView).setOnCheckedChangeListener(null);
    soundFeedbackView = null;
    ((CompoundButton) strictModeView).setOnCheckedChangeListener(null);
    strictModeView = null;
    getAccessButtonView.setOnClickListener(null);
    getAccessButtonView = null;
    ((CompoundButton) stagingSwitchView).setOnCheckedChangeListener(null);
    stagingSwitchView = null;
    automaticDownloadView.setOnClickListener(null);
    automaticDownloadView = null;
    mobileDataDownloadView.setOnClickListener(null);
    mobileDataDownloadView = null;
    remindersNotificationInfoView.setOnClickListener(null);
    remindersNotificationInfoView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    microphoneView.setOnClickListener(null);
    microphoneView = null;
    // Only the optional delete view may never have been bound, hence the null check for it alone.
    if (deleteLessonDataView != null) {
      deleteLessonDataView.setOnClickListener(null);
      deleteLessonDataView = null;
    }
    imprintView.setOnClickListener(null);
    imprintView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    remindersSectionView.setOnClickListener(null);
    remindersSectionView = null;
  }
}
