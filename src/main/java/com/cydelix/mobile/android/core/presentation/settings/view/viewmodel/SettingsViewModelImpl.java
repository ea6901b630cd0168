/*
 * Backs the settings screen by keeping each piece of screen state in an ObservableField that the
 * view registers with through the observe methods. onScreenResumed fills those fields. Some values
 * come straight from stored preferences, and others come from RxJava sources that run on the io
 * scheduler and are delivered on the main thread. User actions either write a preference and
 * recompute derived fields, as for the download mode, or hand off to injected commands for
 * navigation, logout, reminders and legal pages. Language changes resolve a new language
 * combination, copy it into the current user and save that user, and onDestroy removes all
 * observers and clears the tracked subscriptions.
 */
package com.cydelix.mobile.android.core.presentation.settings.view.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.core.util.Pair;

import legal.page.LegalPage;
import app.di.factory.reminder.AccountStore;
import app.learning.platform.NotificationChannelManager;
import app.alphabet.repository.UserRepository;
import app.lesson.download2.ContentAvailabilityCheck;
import app.lesson.download2.ContentCleaner;
import app.lesson.download2.CurrentUserProvider;
import app.lesson.download2.LanguageCombinationResolver;
import app.lesson.download2.LanguageCombinationSource;
import app.lesson.download2.LearningReminderProvider;
import app.lesson.download2.ReminderScheduling;
import app.tracking.ScreenTracker;
import app.learning.platform.SupportedLanguages;
import app.device.DeviceInfo;
import app.device.LocaleUtils;
import ui.observable.FieldObserver;
import ui.observable.ObservableField;
import app.network.headers.HttpHeadersProvider;
import app.media.cache.MediaCache;

import com.f2prateek.rx.preferences2.Preference;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.data.local.LocaleStorage;
import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode;
import com.cydelix.mobile.android.core.domain.entities.LearningReminder;
import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileCommand;
import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileDetailCommand;
import com.cydelix.mobile.android.core.presentation.settings.commands.DisplayAddEditReminderScreenCommand;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayArgs;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayCommand;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayMode;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ReminderTextKtKt;
import com.cydelix.mobile.android.core.presentation.lessonsupport.StringCallback;
import com.cydelix.mobile.android.core.presentation.factories.config.FirebaseTokenSource;
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;
import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserver;
import com.cydelix.mobile.android.core.presentation.login.LoginTask;
import com.cydelix.mobile.android.core.presentation.onboarding.commands.PathCommand;
import com.cydelix.mobile.android.core.presentation.settings.view.SettingsView;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.TestingSectionState;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.UserHasPremiumState;
import com.cydelix.mobile.android.core.presentation.onboarding.navigation.NavigateToWelcome;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;
import com.cydelix.mobile.android.it.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

/**
 * The view reaches state only through FieldObserver callbacks. Each asynchronous chain switches
 * with observeOn to the Android main thread before any setValue, so the fields are written there.
 */
public class SettingsViewModelImpl implements SettingsViewModel {

    /**
     * Used to resolve string resources, to build language names and to look up and start the
     * launch intent in restartApp.
     */
    private final Context context;

    private final ObservableField<String> userId = new ObservableField<>();
    private final ObservableField<String> localeName = new ObservableField<>();

    /**
     * The first element holds the sorted language options and the second holds the index of the
     * selected language in that sorted list, or -1 when no option matches it.
     */
    private final ObservableField<Pair<List<SettingsView.LanguageOption>, Integer>> languageOptions = new ObservableField<>();

    /**
     * Mirrors micGainSetting and is refreshed only by loadMicGain, which runs on each resume.
     */
    private final ObservableField<Integer> micGain = new ObservableField<>();

    private final ObservableField<Boolean> strictModeEnabled = new ObservableField<>();
    private final ObservableField<Boolean> soundFeedbackEnabled = new ObservableField<>();

    private final ObservableField<String> versionName = new ObservableField<>();
    private final ObservableField<Boolean> dataDeleted = new ObservableField<>();
    /**
     * Set only by loadPremiumStatus. Success uses the one-argument constructor, and failure uses
     * the two-argument one with false and true.
     */
    private final ObservableField<UserHasPremiumState> premiumState = new ObservableField<>();
    /**
     * Written only by loadAccount, on both the success and the failure path, so observers get a
     * value once the user lookup finishes either way.
     */
    private final ObservableField<TestingSectionState> accountStatus = new ObservableField<>();

    /**
     * This flag and the wifi and mobile flags are derived together from downloadMode by
     * updateDownloadToggles and are never set on their own.
     */
    private final ObservableField<Boolean> autoDownloadEnabled = new ObservableField<>();

    private final ObservableField<Boolean> mobileDownloadEnabled = new ObservableField<>();
    private final ObservableField<Boolean> wifiDownloadEnabled = new ObservableField<>();


    /**
     * Filled only by the token fetch in loadAccount.
     */
    private final ObservableField<String> firebaseToken = new ObservableField<>();
    private final ObservableField<Integer> displayLanguageVisibility = new ObservableField<>();
    private final ObservableField<String> reminderTitle = new ObservableField<>();
    private final ObservableField<String> reminderBody = new ObservableField<>();
    /**
     * Holds View.GONE or View.VISIBLE, chosen from the notification channel check in
     * loadReminderInfo on each resume.
     */
    private final ObservableField<Integer> channelVisibility = new ObservableField<>();

    private final Preference<Integer> micGainSetting;
    private final Preference<Boolean> soundFeedbackSetting;
    private final Preference<Boolean> useStagingEnvironment;
    private final Preference<Boolean> strictModeSetting;
    /**
     * Single stored source for the three download flags. updateDownloadToggles handles MANUAL,
     * AUTOMATIC_WIFI and AUTOMATIC_MOBILE, and any other value leaves the flags untouched.
     */
    private final Preference<AutoDownloadMode> downloadMode;

    private final LocaleProvider localeProvider;
    private final LoginTask loginTask;
    private final ReminderScheduling reminderScheduler;
    private final CurrentUserProvider accountRepository;
    private final ContentCleaner contentCleaner;
    private final RemoteConfigSource remoteConfig;
    private final PathCommand productTourAction;
    private final NavigateToWelcome onboardingAction;
    private final BooleanCommand navigateUpAction;
    private final LanguageCombinationSource languageCombinationSource;
    private final LanguageCombinationResolver languageStore;
    private final ProfileCommand microphoneSettingsCommand;
    private final MediaCache downloadRemover;
    private final UserRepository userSession;
    private final ContentAvailabilityCheck premiumChecker;
    private final ProfileDetailCommand legalPageOpener;
    private final ProfileObserver navigator;
    private final ScreenTracker screenTracker;
    final private AccountStore analyticsTracker;
    private final DisplayCommand tourCommand;
    private final StringCallback clipboardWriter;
    private final FirebaseTokenSource firebaseTokenSource;
    /**
     * Checked with SupportedLanguages.isUnsupportedLanguage to decide whether the display-language
     * row is hidden.
     */
    private final String channelId;
    private final DisplayAddEditReminderScreenCommand reminderRouter;

    /**
     * Holds the subscriptions that the loaders and some actions register. onDestroy clears it,
     * which disposes them so late results no longer reach the fields.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final DeviceInfo deviceInfo;
    private final OnboardingTracker eventLogger;
    private final LearningReminderProvider reminderStore;
    private final NotificationChannelManager notificationChannels;
    private final HttpHeadersProvider upgradeAction;
    /**
     * Written only in changeDisplayLanguage, after the language has been saved.
     */
    private final LocaleStorage localeStorage;

    /**
     * Several parameters share the type Preference<Boolean>, so swapping two of them still compiles. The
     * strictModeEnabled argument is stored as strictModeSetting, and the autoDownloadEnabled argument
     * is stored as downloadMode.
     */
    SettingsViewModelImpl(Context context,
                          Preference<Integer> micGain,
                          Preference<Boolean> strictModeEnabled,
                          Preference<Boolean> soundFeedbackEnabled,
                          Preference<Boolean> useStagingEnvironment,
                          Preference<AutoDownloadMode> autoDownloadEnabled,
                          LocaleProvider localeProvider,
                          LoginTask loginTask,
                          ReminderScheduling reminderScheduler,
                          CurrentUserProvider userProvider,
                          ContentCleaner contentCleaner,
                          RemoteConfigSource remoteConfigSource,
                          PathCommand productTourCommand,
                          NavigateToWelcome tbtOnboardingCommand,
                          BooleanCommand finishCommand,
                          LanguageCombinationSource languageCombinationSource,
                          LanguageCombinationResolver languageCombinationResolver,
                          ProfileCommand profileCommand,
                          DeviceInfo deviceInfo,
                          MediaCache downloadRemover,
                          UserRepository userSession,
                          ContentAvailabilityCheck premiumChecker,
                          ProfileDetailCommand legalPageOpener,
                          ProfileObserver navigator,
                          ScreenTracker screenTracker,
                          AccountStore analyticsTracker,
                          DisplayCommand tourCommand,
                          StringCallback clipboardWriter,
                          FirebaseTokenSource firebaseTokenSource,
                          String channelId,
                          OnboardingTracker eventLogger,
                          LearningReminderProvider reminderStore,
                          DisplayAddEditReminderScreenCommand reminderRouter,
                          NotificationChannelManager notificationChannels,
                          HttpHeadersProvider upgradeAction,
                          LocaleStorage localeStorage) {
        this.context = context;

        // Inside the constructor, the parameters micGain, strictModeEnabled and
        // soundFeedbackEnabled shadow the ObservableField members with the same names. These
        // assignments therefore store the Preference arguments, not the fields.
        this.micGainSetting = micGain;

        this.downloadMode = autoDownloadEnabled;

        this.localeProvider = localeProvider;
        this.loginTask = loginTask;
        this.reminderScheduler = reminderScheduler;
        // userProvider is kept as accountRepository and is read by loadAccount and loadUserId.
        this.accountRepository = userProvider;
        this.contentCleaner = contentCleaner;
        this.remoteConfig = remoteConfigSource;

        this.productTourAction = productTourCommand;
        this.onboardingAction = tbtOnboardingCommand;

        // finishCommand becomes navigateUpAction, which handles only the home menu item in
        // onMenuItemSelected.
        this.navigateUpAction = finishCommand;
        this.languageCombinationSource = languageCombinationSource;
        this.languageStore = languageCombinationResolver;
        this.microphoneSettingsCommand = profileCommand;
        this.deviceInfo = deviceInfo;
        this.downloadRemover = downloadRemover;
        this.userSession = userSession;
        this.premiumChecker = premiumChecker;
        this.legalPageOpener = legalPageOpener;
        this.navigator = navigator;
        this.screenTracker = screenTracker;
        this.analyticsTracker = analyticsTracker;
        this.tourCommand = tourCommand;
        this.clipboardWriter = clipboardWriter;
        this.firebaseTokenSource = firebaseTokenSource;
        this.channelId = channelId;
        this.eventLogger = eventLogger;
        this.reminderStore = reminderStore;
        this.reminderRouter = reminderRouter;
        this.notificationChannels = notificationChannels;
        this.upgradeAction = upgradeAction;
        this.localeStorage = localeStorage;
        // strictModeSetting is the store behind the strict mode toggle. loadStrictMode reads it and
        // setStrictModeEnabled writes it.
        this.strictModeSetting = strictModeEnabled;
        this.soundFeedbackSetting = soundFeedbackEnabled;
        this.useStagingEnvironment = useStagingEnvironment;
    }

    /**
     * Unlike the other loaders, this one can set displayLanguageVisibility, and that field is never
     * set back to visible here.
     */
    private void updateLocaleLabel() {
        // For an unsupported channel language only the display-language row is hidden. localeName
        // is left at whatever value it already had.
        if (SupportedLanguages.isUnsupportedLanguage(channelId)) {
            displayLanguageVisibility.setValue(View.GONE);
        } else {
            // The same locale is passed as both locale arguments. loadLanguageOptions instead
            // passes the option's locale first and the selected locale last.
            String label = LocaleUtils.getLanguageName(localeProvider.getLocale(), context, localeProvider.getLocale());
            localeName.setValue(label);
        }
    }

    /**
     * Runs premiumChecker.isAvailable off the main thread and wraps the boolean in
     * UserHasPremiumState. The error path logs and still sets a state, so the view receives a
     * value after either outcome.
     */
    private void loadPremiumStatus() {
        timber.log.Timber.d("initIsPremium");
        final io.reactivex.disposables.Disposable isPremiumDisposable = premiumChecker.isAvailable()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(hasPremium -> 
                premiumState.setValue(new UserHasPremiumState(hasPremium)), 
                error -> {
                    timber.log.Timber.e(error, "failed to get premium status");
                    premiumState.setValue(new UserHasPremiumState(false, true));
                });
        // Tracked so onDestroy can dispose it. Each resume adds one more such subscription.
        disposables.add(isPremiumDisposable);
    }

    private void loadReminderInfo() {
        // The channel looked up by the reminder channel name resource is passed to
        // ensureNotificationChannel. A true result hides the channel row and false shows it, and
        // this runs synchronously before the reminder lookup starts.
        channelVisibility.setValue((notificationChannels.ensureNotificationChannel(notificationChannels.getNotificationChannel(R.string.reminder_channel_name)) ? View.GONE : View.VISIBLE));

        // doOnSubscribe adds the disposable at subscribe time, which has the same effect as adding
        // the returned Disposable, since the result of subscribe is not kept here.
        reminderStore.getReminders()
            .doOnSubscribe(disposables::add)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(reminders -> {
                // An empty list and a failed lookup both end in the same placeholder title and
                // body resources.
                if (reminders.isEmpty()) {
                    setReminderTextFromResources(R.string.reminders_settings_empty_title, R.string.reminders_settings_empty_body);
                } else {
                    // Only the first reminder is shown. With two reminders, the habit label and
                    // summary both come from index 0, and the second reminder does not affect the
                    // text.
                    LearningReminder reminder = reminders.get(0);
                    setReminderText(
                            ReminderTextKtKt.habitLabel(reminder, context),
                            ReminderTextKtKt.reminderSummary(reminder, context)
                    );
                }
            }, error -> {
                timber.log.Timber.e(error, "Failed to get reminders");
                setReminderTextFromResources(R.string.reminders_settings_empty_title, R.string.reminders_settings_empty_body);
            });
    }

    /**
     * Resolves both string resources through context and then sets them exactly as setReminderText
     * does for computed text.
     */
    private void setReminderTextFromResources(int titleRes, int bodyRes) {
        setReminderText(context.getString(titleRes), context.getString(bodyRes));
    }

    /**
     * Title and body are always written together, so both come from the same reminder or the same
     * placeholder pair.
     */
    private void setReminderText(String title, String body) {
        reminderTitle.setValue(title);
        reminderBody.setValue(body);
    }

    /**
     * Reads the preference once per call, so a later change to micGainSetting reaches the field
     * only on the next resume.
     */
    private void loadMicGain() {
        micGain.setValue(micGainSetting.get());
    }

    private void loadStrictMode() {
        strictModeEnabled.setValue(strictModeSetting.get());
    }

    private void loadSoundFeedback() {
        soundFeedbackEnabled.setValue(soundFeedbackSetting.get());
    }

    /**
     * The Firebase token and the account status are loaded independently, so either one can
     * arrive or fail without the other.
     */
    private void loadAccount() {
    
        // The token chain tracks its disposable through doOnSubscribe, and the account chain below
        // tracks its disposable by adding the returned value.
        firebaseTokenSource.fetchToken()
            .doOnSubscribe(disposables::add)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(firebaseToken::setValue);

        // The current user is converted with toSingle. loadUserId makes its own separate request
        // for the same user, so each resume asks for it twice.
        final io.reactivex.disposables.Disposable accountDisposable = accountRepository.currentUser().toSingle()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(user -> {
                // The testing section shows when either the account is premium or the staging
                // setting is on. The staging flag is also passed on its own so the view can show
                // both.
                boolean showTestingSection = user.isPremium() || useStagingEnvironment.get();
                // The staging setting is read again here, so the flag matches the value used on
                // the line above only if nothing changes it in between.
                boolean useStaging = useStagingEnvironment.get();
                // For example, a non-premium user with staging on gives (true, true), and a
                // premium user with staging off gives (true, false).
                accountStatus.setValue(new TestingSectionState(showTestingSection, useStaging));
            }, error -> {
                timber.log.Timber.e(error, "Failed to get account");
                // On failure the testing section is hidden, but the staging flag is still
                // reported from the local setting.
                accountStatus.setValue(new TestingSectionState(false, useStagingEnvironment.get()));
            });
        disposables.add(accountDisposable);
    }

    /**
     * Success sets userId from user.getId(). Failure only logs, so userId keeps whatever value it
     * had before.
     */
    private void loadUserId() {
        final io.reactivex.disposables.Disposable accountDisposable = accountRepository.currentUser().toSingle()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(user -> userId.setValue(user.getId()), error -> timber.log.Timber.e(error, "Failed to get account"));
        disposables.add(accountDisposable);
    }

    // SettingsViewModel API
    @Override
    public void observeDataDeleted(FieldObserver<Boolean> onDataDeletedObserver) {
        // Each observe method only registers the observer with its field. Whether a value that was
        // set earlier reaches a newly added observer depends on ObservableField.
        dataDeleted.addObserver(onDataDeletedObserver);
    }

    @Override
    public void observeChannelVisibility(FieldObserver<Integer> observer) {
        // channelVisibility carries View constants, not booleans, so the view can apply the value
        // directly as a visibility.
        channelVisibility.addObserver(observer);
    }

    @Override
    public void observeMobileDownload(FieldObserver<Boolean> isMobileDownloadEnabledObserver) {
        mobileDownloadEnabled.addObserver(isMobileDownloadEnabledObserver);
    }

    @Override
    public void openReminderSettings() {
        // Reads the reminders again instead of reusing what loadReminderInfo displayed. An empty
        // list opens the screen with a null reminder, otherwise the first reminder is passed, and
        // the second argument is false in both cases.
        reminderStore.getReminders()
            .doOnSubscribe(disposables::add)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(reminders -> {
                final DisplayAddEditReminderScreenCommand.Args args;
                if (reminders.isEmpty()) {
                    args = new DisplayAddEditReminderScreenCommand.Args(null, false);
                } else {
                    args = new DisplayAddEditReminderScreenCommand.Args(reminders.get(0), false);
                }
                reminderRouter.execute(args);
            }, error -> timber.log.Timber.e(error, "Failed to get learning reminders"));
    }

    @Override
    public void observeSoundFeedback(FieldObserver<Boolean> isSoundFeedbackEnabledObserver) {
        soundFeedbackEnabled.addObserver(isSoundFeedbackEnabledObserver);
    }

    @Override
    public void observeAccountStatus(FieldObserver<TestingSectionState> accountStatusObserver) {
        accountStatus.addObserver(accountStatusObserver);
    }

    @Override
    public void observeWifiDownload(FieldObserver<Boolean> isWifiDownloadEnabledObserver) {
        wifiDownloadEnabled.addObserver(isWifiDownloadEnabledObserver);
    }

    @Override
    public void loadLanguageOptions() {
        // Called by the view on its own and not from onScreenResumed. The option list depends on
        // the stored language combination's learn language and the current locale.
        final io.reactivex.disposables.Disposable languageOptionsDisposable = languageCombinationSource.get()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(languageCombination -> {
                List<SettingsView.LanguageOption> settingsLanguageOptions = new ArrayList<>();
                Locale selectedLanguage = localeProvider.getLocale();
                // The learn language code is compared against LocaleUtils.getIso3Code of each
                // candidate locale in the filter below.
                String targetLanguage3LCode = languageCombination.getLearnLanguage();
                SettingsView.LanguageOption current = null;
                // keep only the locales whose languages include the target language
                final Map<Locale, ?> filteredLocales = MapsKt.filter(app.clock.AppConfig.LocaleConfig.localeFilters,
                    entry -> CollectionsKt.any(entry.getValue(), locale -> LocaleUtils.getIso3Code(locale).equals(targetLanguage3LCode)));

                // Iterates the keys of the filtered map, one option per key locale. The map's
                // order is not relied on because the list is sorted afterwards.
                for (Locale locale : filteredLocales.keySet()) {
                    String languageName = LocaleUtils.getLanguageName(locale, context, selectedLanguage);
                    SettingsView.LanguageOption option = new SettingsView.LanguageOption(languageName, locale);
                    // current is overwritten on each match, so if several locales share the
                    // selected language, the last one iterated becomes current.
                    if (LocaleUtils.isSameLanguage(locale, selectedLanguage)) {
                        current = option;
                    }
                    settingsLanguageOptions.add(option);
                }
                // Sorting uses LanguageOption's natural ordering. The index is taken after
                // sorting, so it points into the sorted list.
                Collections.sort(settingsLanguageOptions);
                // With three options where the selected language sorts second, the pair is (list,
                // 1). If nothing matched, current stays null and indexOf returns -1.
                languageOptions.setValue(new Pair<>(settingsLanguageOptions, settingsLanguageOptions.indexOf(current)));
            });
        disposables.add(languageOptionsDisposable);
    }

    @Override
    public void toggleAutomaticMobileDownload() {
        // Flips between AUTOMATIC_WIFI and AUTOMATIC_MOBILE. In MANUAL the mode is unchanged, but
        // the toggles are still recomputed and analytics still reports "deselected".
        switch (downloadMode.get()) {
            case AUTOMATIC_WIFI:
                downloadMode.set(AutoDownloadMode.AUTOMATIC_MOBILE);
                break;
            case AUTOMATIC_MOBILE:
                downloadMode.set(AutoDownloadMode.AUTOMATIC_WIFI);
                break;
            default:
                break;
        }
        updateDownloadToggles();

        // The state is read after the switch, so it reports the new mode. Going from
        // AUTOMATIC_WIFI to AUTOMATIC_MOBILE sends "selected".
        analyticsTracker.trackSettingsDownloadState("download_with_cellular", mobileDownloadState());
    }

    /**
     * Returns "selected" only for AUTOMATIC_MOBILE, and "deselected" for MANUAL and
     * AUTOMATIC_WIFI.
     */
    private String mobileDownloadState() {
        return (this.downloadMode.get() == AutoDownloadMode.AUTOMATIC_MOBILE) ? "selected" : "deselected";
    }

    @Override
    public void logOut() {
        // tourCommand runs synchronously before anything else. Reminder scheduling then has to
        // complete before loginTask runs, and navigation happens only after both complete.
        tourCommand.execute();
        reminderScheduler.scheduleReminders().andThen(loginTask.execute())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(() -> {
                // The remote config flag chooses the destination. When it is true, the onboarding
                // event is logged before the product tour opens, and when it is false, the welcome
                // onboarding command runs instead.
                if (remoteConfig.getBoolean("new_product_tour")) {
                    eventLogger.trackNodeShown("onboarding_first");
                    productTourAction.execute();
                } else {
                    onboardingAction.execute();
                }
            });
    }

    @Override
    public void openUpgrade() {
        upgradeAction.execute();
    }

    @Override
    public void openMicrophoneSettings() {
        microphoneSettingsCommand.execute();
    }

    @Override
    public void openFullScreenDownloads() {
        // Passes DisplayArgs in FULL_SCREEN mode to navigator.accept.
        navigator.accept(new DisplayArgs(DisplayMode.FULL_SCREEN));
    }

    @SuppressLint("CheckResult")
    @Override
    public void deleteDownloadedData() {
        // The media cache cleanup must complete before contentCleaner starts, and a failure in
        // either one skips the rest and sets dataDeleted to false. There is no subscribeOn here,
        // so subscription starts on the calling thread.
        downloadRemover.cleanup()
            .andThen(contentCleaner.clearContent())
            .doOnSubscribe(disposables::add)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(() ->
                dataDeleted.setValue(true),
                error -> {
                    dataDeleted.setValue(false);
                    timber.log.Timber.e(error, "Failed to delete downloaded data");
                });
    }

    @Override
    public void observeDisplayLanguageVisibility(FieldObserver<Integer> displayLanguageVisibilityObserver) {
        displayLanguageVisibility.addObserver(displayLanguageVisibilityObserver);
    }

    /**
     * Every resume reloads all fields. Synchronous values such as mic gain, strict mode and
     * sound feedback settings and version name are set at once. Premium state, reminders, user id
     * and account arrive later from their sources.
     */
    @Override
    public void onScreenResumed() {
        // Screen tracking is sent before any loader runs. The download toggles and locale label
        // are recomputed from their stores on each resume.
        this.screenTracker.trackSettings();
        loadUserId();
        loadPremiumStatus();
        updateDownloadToggles();
        updateLocaleLabel();
        loadMicGain();
        loadReminderInfo();
        loadStrictMode();
        loadSoundFeedback();
        loadVersionName();
        loadAccount();
    }

    @Override
    public void observePremiumStatus(FieldObserver<UserHasPremiumState> premiumStateFieldObserver) {
        premiumState.addObserver(premiumStateFieldObserver);
    }

    @Override
    public void observeReminderTitle(FieldObserver<String> observeReminderTitle) {
        reminderTitle.addObserver(observeReminderTitle);
    }

    @Override
    public void observeMicGain(FieldObserver<Integer> micGainFieldObserver) {
        this.micGain.addObserver(micGainFieldObserver);
    }

    @Override
    public void observeFirebaseToken(FieldObserver<String> firebaseTokenFieldObserver) {
        this.firebaseToken.addObserver(firebaseTokenFieldObserver);
    }

    @Override
    public void observeVersionName(FieldObserver<String> versionNameFieldObserver) {
        this.versionName.addObserver(versionNameFieldObserver);
    }

    @Override
    public void toggleDownloadMode() {
        // Any automatic mode, AUTOMATIC_WIFI or AUTOMATIC_MOBILE, goes to MANUAL, and MANUAL goes
        // to AUTOMATIC_WIFI. Turning automatic download off and on again from AUTOMATIC_MOBILE
        // therefore ends at AUTOMATIC_WIFI, and the mobile choice is lost.
        if (downloadMode.get() == AutoDownloadMode.MANUAL) {
            downloadMode.set(AutoDownloadMode.AUTOMATIC_WIFI);
        } else {
            downloadMode.set(AutoDownloadMode.MANUAL);
        }
        updateDownloadToggles();

        analyticsTracker.trackSettingsDownloadState("automatic_download", automaticDownloadState());
    }

    private String automaticDownloadState() {
        // Returns "selected" for every mode except MANUAL, so AUTOMATIC_WIFI and AUTOMATIC_MOBILE
        // both report "selected".
        return (this.downloadMode.get() == AutoDownloadMode.MANUAL) ? "deselected" : "selected";
    }

    @Override
    public void observeLocaleName(FieldObserver<String> localeNameFieldObserver) {
        this.localeName.addObserver(localeNameFieldObserver);
    }

    @Override
    public void observeReminderBody(FieldObserver<String> observeReminderBody) {
        this.reminderBody.addObserver(observeReminderBody);
    }

    /**
     * The version name comes from deviceInfo, and it is set again on every resume.
     */
    private void loadVersionName() {
        versionName.setValue(deviceInfo.versionName());
    }

    /**
     * Starts the package's launch intent and then ends the process with status 0, so everything
     * held in memory, including this view model, is discarded.
     */
    private void restartApp() {
        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        System.exit(0);
    }

    @Override
    public void observeAutoDownload(FieldObserver<Boolean> isAutoDownloadEnabledObserver) {
        autoDownloadEnabled.addObserver(isAutoDownloadEnabledObserver);
    }

    @Override
    public void observeLanguageOptions(FieldObserver<Pair<List<SettingsView.LanguageOption>, Integer>> languageOptionsObserver) {
        this.languageOptions.addObserver(languageOptionsObserver);
    }

    /**
     * This passes the current field value, which is null until the token fetch has delivered.
     */
    @Override
    public void copyFirebaseToken() {
        clipboardWriter.onEvent(firebaseToken.getValue());
    }

    /**
     * Maps the stored mode onto the three flags. MANUAL gives all false, AUTOMATIC_WIFI gives auto
     * and wifi true, and AUTOMATIC_MOBILE gives all three true, so mobile download always implies
     * wifi download.
     */
    private void updateDownloadToggles() {
        switch (downloadMode.get()) {
            case MANUAL:
                autoDownloadEnabled.setValue(false);
                wifiDownloadEnabled.setValue(false);
                mobileDownloadEnabled.setValue(false);
                break;
            case AUTOMATIC_WIFI:
                autoDownloadEnabled.setValue(true);
                wifiDownloadEnabled.setValue(true);
                mobileDownloadEnabled.setValue(false);
                break;
            case AUTOMATIC_MOBILE:
                autoDownloadEnabled.setValue(true);
                wifiDownloadEnabled.setValue(true);
                mobileDownloadEnabled.setValue(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Removes observers from every one of the eighteen ObservableField members. A field added
        // to this class needs a matching line here, or its observers would stay registered.
        userId.deleteObservers();
        languageOptions.deleteObservers();
        localeName.deleteObservers();
        micGain.deleteObservers();
        strictModeEnabled.deleteObservers();
        soundFeedbackEnabled.deleteObservers();

        versionName.deleteObservers();
        dataDeleted.deleteObservers();
        premiumState.deleteObservers();
        accountStatus.deleteObservers();
        autoDownloadEnabled.deleteObservers();
        mobileDownloadEnabled.deleteObservers();
        wifiDownloadEnabled.deleteObservers();
        firebaseToken.deleteObservers();
        displayLanguageVisibility.deleteObservers();
        reminderTitle.deleteObservers();
        reminderBody.deleteObservers();
        channelVisibility.deleteObservers();

        // clear disposes every tracked subscription and leaves the composite usable, so a later
        // resume could add new ones again.
        disposables.clear();
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // Only the home item is handled, and it returns whatever navigateUpAction returns. Every
        // other item returns false so the caller can handle it.
        switch (item.getItemId()) {
            case android.R.id.home:
                return navigateUpAction.execute();
        }
        return false;
    }


    @Override
    public void observeStrictMode(FieldObserver<Boolean> strictModeEnabledObserver) {
        this.strictModeEnabled.addObserver(strictModeEnabledObserver);
    }

    /**
     * Only the stored setting changes here. The strictModeEnabled field picks up the new value on
     * the next resume.
     */
    @Override
    public void setStrictModeEnabled(boolean strictModeEnabled) {
        strictModeSetting.set(strictModeEnabled);
    }

    @Override
    public void openLegalPage(LegalPage legalPage) {
        // Passes the chosen page straight to the opener, which decides how it is shown.
        this.legalPageOpener.accept(legalPage);
    }

    @SuppressLint("CheckResult")
    @Override
    public void setLanguage(Locale locale) {
        // Stores the combination and the updated user, but changes no observable field and does
        // not restart. Success runs an empty action.
        storeLanguage(locale)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION,
            error -> timber.log.Timber.e(error, "Failed to store language combination"));
    }

    /**
     * Once the language is stored as in setLanguage, the locale becomes the app's own, which the
     * next start reads, and the app restarts, as the confirmation dialog tells.
     */
    @SuppressLint("CheckResult")
    @Override
    public void changeDisplayLanguage(Locale locale) {
        storeLanguage(locale)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(() -> {
                // Runs on the main thread only after the user has been saved. If storeLanguage
                // fails, the locale is not stored and the app does not restart.
                localeStorage.setLocale(locale);
                restartApp();
            },
            error -> timber.log.Timber.e(error, "Failed to store language combination"));
    }

    /**
     * Builds a combination from the chosen locale's language code and the current learn language,
     * passing the two true flags as given. It resolves that combination, zips it with the current
     * user, copies display and learn language from the resolved result into the user, and
     * completes when the user is saved.
     */
    private io.reactivex.Completable storeLanguage(Locale locale) {
        return languageCombinationSource.get()
            .map(currentLanguageCombination -> new ApiLanguageCombination(LocaleUtils.getLanguageCode(locale),
                    currentLanguageCombination.getLearnLanguage(), true, true))
            .flatMap(languageStore::resolveLanguageCombination)
            .zipWith(
                userSession.current().toSingle(), (languageCombination, user) -> {
                    // The values come from the resolved combination, not from the request. If the
                    // resolver returns a display language other than the requested code, the user
                    // receives the resolver's value.
                    final ApiUser updatedUser = user.withDisplayLanguage(languageCombination.getDisplayLanguage())
                    .withLearnLanguage(languageCombination.getLearnLanguage());

                    return new kotlin.Pair<>(
                      languageCombination,
                      updatedUser
                    );
                })
          .flatMapCompletable(pair -> userSession.saveCurrentUser(pair.getSecond()));
    }

    /**
     * Setting the same value again does nothing, so the app restarts only when the setting
     * actually changes.
     */
    @SuppressLint("CheckResult")
    @Override
    public void setUseStagingEnvironment(boolean useStaging) {
        if (useStagingEnvironment.get() != useStaging) {
            useStagingEnvironment.set(useStaging);
            // The restart is started from the callback of loginTask.execute(), not directly
            // after the new value is written.
            loginTask.execute()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::restartApp);
        }
    }

    /**
     * As with strict mode, the observable soundFeedbackEnabled field is not updated until the next
     * resume.
     */
    @Override
    public void setSoundFeedbackEnabled(boolean soundFeedbackEnabled) {
        soundFeedbackSetting.set(soundFeedbackEnabled);
    }
}
