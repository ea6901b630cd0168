/*
 * Creates SettingsViewModelImpl instances for Dagger. The constructor and the static create method
 * take the same Provider list and only store it. get() passes the resolved values positionally to
 * the SettingsViewModelImpl constructor, so every call builds a new view model. The parameter
 * order of the constructor, create and get() must line up with SettingsViewModelImpl, which
 * matters most where neighbouring parameters share a type. Whether the resolved dependencies are
 * shared between view models depends on the Providers passed in; this class does not decide it.
 */
package com.cydelix.mobile.android.core.presentation.settings.view.viewmodel;

import android.content.Context;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.data.local.LocaleStorage;
import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayCommand;
import com.cydelix.mobile.android.core.presentation.factories.config.FirebaseTokenSource;
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;
import com.cydelix.mobile.android.core.presentation.login.LoginTask;
import com.cydelix.mobile.android.core.presentation.onboarding.commands.PathCommand;
import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileCommand;
import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileDetailCommand;
import com.cydelix.mobile.android.core.presentation.settings.commands.DisplayAddEditReminderScreenCommand;
import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserver;
import com.cydelix.mobile.android.core.presentation.lessonsupport.StringCallback;
import com.cydelix.mobile.android.core.presentation.onboarding.navigation.NavigateToWelcome;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;

import app.network.headers.HttpHeadersProvider;
import app.device.DeviceInfo;
import app.di.factory.reminder.AccountStore;
import app.learning.platform.NotificationChannelManager;
import app.lesson.download2.ContentAvailabilityCheck;
import app.lesson.download2.ContentCleaner;
import app.lesson.download2.CurrentUserProvider;
import app.lesson.download2.LanguageCombinationResolver;
import app.lesson.download2.LanguageCombinationSource;
import app.lesson.download2.LearningReminderProvider;
import app.lesson.download2.ReminderScheduling;
import app.alphabet.repository.UserRepository;
import app.tracking.ScreenTracker;
import app.media.cache.MediaCache;

/**
 * Implements Dagger's Factory. Once the factory is built, get() is the only method callers need.
 */
public final class SettingsViewModelFactory implements Factory<SettingsViewModelImpl> {
  /**
   * Every dependency is held as a Provider. Nothing is resolved when the factory is built, and all
   * thirty-six are resolved together inside get().
   */
  private final javax.inject.Provider<Context> context;

  /**
   * The only Preference<Integer> dependency. Passing it in the wrong slot of create fails to
   * compile instead of silently mixing settings.
   */
  private final javax.inject.Provider<Preference<Integer>> micGainSetting;

  /**
   * strictModeSetting, soundFeedbackSetting and useStagingEnvironment all have the type Preference<Boolean>, so the
   * compiler cannot catch two of them being swapped. Keep their relative order identical in the
   * fields, the constructor, create and get().
   */
  private final javax.inject.Provider<Preference<Boolean>> strictModeSetting;

  private final javax.inject.Provider<Preference<Boolean>> soundFeedbackSetting;

  private final javax.inject.Provider<Preference<Boolean>> useStagingEnvironment;

  /**
   * The only Preference<AutoDownloadMode>, so, like micGainSetting, it cannot be swapped with
   * another preference without a compile error.
   */
  private final javax.inject.Provider<Preference<AutoDownloadMode>> downloadMode;

  /**
   * LocaleProvider and the localeStorage field at the end of the list are different types. The
   * compiler keeps them apart despite their similar names.
   */
  private final javax.inject.Provider<LocaleProvider> localeProvider;

  /**
   * From loginTask through firebaseTokenSource every field has its own distinct type. Reordering
   * any of them in create's forwarding call therefore cannot compile.
   */
  private final javax.inject.Provider<LoginTask> loginTask;

  private final javax.inject.Provider<ReminderScheduling> reminderScheduling;

  private final javax.inject.Provider<CurrentUserProvider> currentUserProvider;

  private final javax.inject.Provider<ContentCleaner> contentCleaner;

  private final javax.inject.Provider<RemoteConfigSource> remoteConfigSource;

  private final javax.inject.Provider<PathCommand> pathCommand;

  private final javax.inject.Provider<NavigateToWelcome> navigateToWelcome;

  /**
   * The same BooleanCommand type that LegalPageViewModelFactory injects. This factory only passes
   * it through.
   */
  private final javax.inject.Provider<BooleanCommand> booleanCommand;

  private final javax.inject.Provider<LanguageCombinationSource> languageCombinationSource;

  private final javax.inject.Provider<LanguageCombinationResolver> languageCombinationResolver;

  private final javax.inject.Provider<ProfileCommand> profileCommand;

  private final javax.inject.Provider<DeviceInfo> deviceInfo;

  private final javax.inject.Provider<MediaCache> mediaCache;

  private final javax.inject.Provider<UserRepository> userRepository;

  private final javax.inject.Provider<ContentAvailabilityCheck> contentAvailabilityCheck;

  private final javax.inject.Provider<ProfileDetailCommand> profileDetailCommand;

  private final javax.inject.Provider<ProfileObserver> profileObserver;

  private final javax.inject.Provider<ScreenTracker> screenTracker;

  private final javax.inject.Provider<AccountStore> accountStore;

  private final javax.inject.Provider<DisplayCommand> displayCommand;

  private final javax.inject.Provider<StringCallback> stringCallback;

  private final javax.inject.Provider<FirebaseTokenSource> firebaseTokenSource;

  /**
   * A bare String dependency. Its type says nothing about which String is bound, so within this
   * class it is identified only by its position in the argument lists.
   */
  private final javax.inject.Provider<String> text;

  /**
   * LegalPageViewModelFactory also takes an OnboardingTracker Provider. Each factory calls its own
   * Provider, so whether both view models get the same tracker depends on those Providers.
   */
  private final javax.inject.Provider<OnboardingTracker> onboardingTracker;

  private final javax.inject.Provider<LearningReminderProvider> learningReminderProvider;

  private final javax.inject.Provider<DisplayAddEditReminderScreenCommand> displayAddEditReminderScreenCommand;

  private final javax.inject.Provider<NotificationChannelManager> notificationChannelManager;

  private final javax.inject.Provider<HttpHeadersProvider> httpHeadersProvider;

  /**
   * Last in every parameter list. A new dependency appended after it has to be added to the
   * fields, the constructor, create and get() in the same position.
   */
  private final javax.inject.Provider<LocaleStorage> localeStorage;

  /**
   * Only assigns fields. No Provider is called here and no argument is checked, so a null Provider
   * surfaces only as a NullPointerException when get() calls it.
   */
  public SettingsViewModelFactory(javax.inject.Provider<Context> context,
      javax.inject.Provider<Preference<Integer>> micGainSetting,
      javax.inject.Provider<Preference<Boolean>> strictModeSetting,
      javax.inject.Provider<Preference<Boolean>> soundFeedbackSetting,
      javax.inject.Provider<Preference<Boolean>> useStagingEnvironment,
      javax.inject.Provider<Preference<AutoDownloadMode>> downloadMode,
      javax.inject.Provider<LocaleProvider> localeProvider,
      javax.inject.Provider<LoginTask> loginTask,
      javax.inject.Provider<ReminderScheduling> reminderScheduling,
      javax.inject.Provider<CurrentUserProvider> currentUserProvider,
      javax.inject.Provider<ContentCleaner> contentCleaner,
      javax.inject.Provider<RemoteConfigSource> remoteConfigSource,
      javax.inject.Provider<PathCommand> pathCommand,
      javax.inject.Provider<NavigateToWelcome> navigateToWelcome,
      javax.inject.Provider<BooleanCommand> booleanCommand,
      javax.inject.Provider<LanguageCombinationSource> languageCombinationSource,
      javax.inject.Provider<LanguageCombinationResolver> languageCombinationResolver,
      javax.inject.Provider<ProfileCommand> profileCommand,
      javax.inject.Provider<DeviceInfo> deviceInfo,
      javax.inject.Provider<MediaCache> mediaCache,
      javax.inject.Provider<UserRepository> userRepository,
      javax.inject.Provider<ContentAvailabilityCheck> contentAvailabilityCheck,
      javax.inject.Provider<ProfileDetailCommand> profileDetailCommand,
      javax.inject.Provider<ProfileObserver> profileObserver,
      javax.inject.Provider<ScreenTracker> screenTracker,
      javax.inject.Provider<AccountStore> accountStore,
      javax.inject.Provider<DisplayCommand> displayCommand,
      javax.inject.Provider<StringCallback> stringCallback,
      javax.inject.Provider<FirebaseTokenSource> firebaseTokenSource,
      javax.inject.Provider<String> text,
      javax.inject.Provider<OnboardingTracker> onboardingTracker,
      javax.inject.Provider<LearningReminderProvider> learningReminderProvider,
      javax.inject.Provider<DisplayAddEditReminderScreenCommand> displayAddEditReminderScreenCommand,
      javax.inject.Provider<NotificationChannelManager> notificationChannelManager,
      javax.inject.Provider<HttpHeadersProvider> httpHeadersProvider,
      javax.inject.Provider<LocaleStorage> localeStorage) {
    // These assignments go by name, so their order does not matter. The argument order in create
    // and get() does.
    this.context = context;
    this.micGainSetting = micGainSetting;
    this.strictModeSetting = strictModeSetting;
    this.soundFeedbackSetting = soundFeedbackSetting;
    this.useStagingEnvironment = useStagingEnvironment;
    this.downloadMode = downloadMode;
    this.localeProvider = localeProvider;
    this.loginTask = loginTask;
    this.reminderScheduling = reminderScheduling;
    this.currentUserProvider = currentUserProvider;
    this.contentCleaner = contentCleaner;
    this.remoteConfigSource = remoteConfigSource;
    this.pathCommand = pathCommand;
    this.navigateToWelcome = navigateToWelcome;
    this.booleanCommand = booleanCommand;
    this.languageCombinationSource = languageCombinationSource;
    this.languageCombinationResolver = languageCombinationResolver;
    this.profileCommand = profileCommand;
    this.deviceInfo = deviceInfo;
    this.mediaCache = mediaCache;
    this.userRepository = userRepository;
    this.contentAvailabilityCheck = contentAvailabilityCheck;
    this.profileDetailCommand = profileDetailCommand;
    this.profileObserver = profileObserver;
    this.screenTracker = screenTracker;
    this.accountStore = accountStore;
    this.displayCommand = displayCommand;
    this.stringCallback = stringCallback;
    this.firebaseTokenSource = firebaseTokenSource;
    this.text = text;
    this.onboardingTracker = onboardingTracker;
    this.learningReminderProvider = learningReminderProvider;
    this.displayAddEditReminderScreenCommand = displayAddEditReminderScreenCommand;
    this.notificationChannelManager = notificationChannelManager;
    this.httpHeadersProvider = httpHeadersProvider;
    this.localeStorage = localeStorage;
  }

  /**
   * Forwards its arguments unchanged to the constructor and adds no checks or caching.
   */
  public static SettingsViewModelFactory create(javax.inject.Provider<Context> context,
      javax.inject.Provider<Preference<Integer>> micGainSetting,
      javax.inject.Provider<Preference<Boolean>> strictModeSetting,
      javax.inject.Provider<Preference<Boolean>> soundFeedbackSetting,
      javax.inject.Provider<Preference<Boolean>> useStagingEnvironment,
      javax.inject.Provider<Preference<AutoDownloadMode>> downloadMode,
      javax.inject.Provider<LocaleProvider> localeProvider,
      javax.inject.Provider<LoginTask> loginTask,
      javax.inject.Provider<ReminderScheduling> reminderScheduling,
      javax.inject.Provider<CurrentUserProvider> currentUserProvider,
      javax.inject.Provider<ContentCleaner> contentCleaner,
      javax.inject.Provider<RemoteConfigSource> remoteConfigSource,
      javax.inject.Provider<PathCommand> pathCommand,
      javax.inject.Provider<NavigateToWelcome> navigateToWelcome,
      javax.inject.Provider<BooleanCommand> booleanCommand,
      javax.inject.Provider<LanguageCombinationSource> languageCombinationSource,
      javax.inject.Provider<LanguageCombinationResolver> languageCombinationResolver,
      javax.inject.Provider<ProfileCommand> profileCommand,
      javax.inject.Provider<DeviceInfo> deviceInfo,
      javax.inject.Provider<MediaCache> mediaCache,
      javax.inject.Provider<UserRepository> userRepository,
      javax.inject.Provider<ContentAvailabilityCheck> contentAvailabilityCheck,
      javax.inject.Provider<ProfileDetailCommand> profileDetailCommand,
      javax.inject.Provider<ProfileObserver> profileObserver,
      javax.inject.Provider<ScreenTracker> screenTracker,
      javax.inject.Provider<AccountStore> accountStore,
      javax.inject.Provider<DisplayCommand> displayCommand,
      javax.inject.Provider<StringCallback> stringCallback,
      javax.inject.Provider<FirebaseTokenSource> firebaseTokenSource,
      javax.inject.Provider<String> text,
      javax.inject.Provider<OnboardingTracker> onboardingTracker,
      javax.inject.Provider<LearningReminderProvider> learningReminderProvider,
      javax.inject.Provider<DisplayAddEditReminderScreenCommand> displayAddEditReminderScreenCommand,
      javax.inject.Provider<NotificationChannelManager> notificationChannelManager,
      javax.inject.Provider<HttpHeadersProvider> httpHeadersProvider,
      javax.inject.Provider<LocaleStorage> localeStorage) {
    // Arguments are in parameter order. A swap among the three Preference<Boolean> arguments would
    // compile here, just as it would in get().
    return new SettingsViewModelFactory(context, micGainSetting, strictModeSetting, soundFeedbackSetting, useStagingEnvironment, downloadMode, localeProvider, loginTask, reminderScheduling, currentUserProvider, contentCleaner, remoteConfigSource, pathCommand, navigateToWelcome, booleanCommand, languageCombinationSource, languageCombinationResolver, profileCommand, deviceInfo, mediaCache, userRepository, contentAvailabilityCheck, profileDetailCommand, profileObserver, screenTracker, accountStore, displayCommand, stringCallback, firebaseTokenSource, text, onboardingTracker, learningReminderProvider, displayAddEditReminderScreenCommand, notificationChannelManager, httpHeadersProvider, localeStorage);
  }

  /**
   * Builds a new SettingsViewModelImpl on every call and calls each Provider's get() exactly once.
   * Java evaluates the arguments left to right, so if one Provider throws, the Providers after it
   * are not called and no view model is returned.
   */
  @Override
  public SettingsViewModelImpl get() {
    // The SettingsViewModelImpl constructor is positional. The three Preference<Boolean> values sit next
    // to each other, so reordering them here changes which setting drives which behaviour without
    // any compile error.
    return new SettingsViewModelImpl(context.get(), micGainSetting.get(), strictModeSetting.get(), soundFeedbackSetting.get(), useStagingEnvironment.get(), downloadMode.get(), localeProvider.get(), loginTask.get(), reminderScheduling.get(), currentUserProvider.get(), contentCleaner.get(), remoteConfigSource.get(), pathCommand.get(), navigateToWelcome.get(), booleanCommand.get(), languageCombinationSource.get(), languageCombinationResolver.get(), profileCommand.get(), deviceInfo.get(), mediaCache.get(), userRepository.get(), contentAvailabilityCheck.get(), profileDetailCommand.get(), profileObserver.get(), screenTracker.get(), accountStore.get(), displayCommand.get(), stringCallback.get(), firebaseTokenSource.get(), text.get(), onboardingTracker.get(), learningReminderProvider.get(), displayAddEditReminderScreenCommand.get(), notificationChannelManager.get(), httpHeadersProvider.get(), localeStorage.get());
  }
}
