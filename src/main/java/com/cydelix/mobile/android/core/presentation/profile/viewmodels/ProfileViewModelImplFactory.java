/*
 * Builds ProfileViewModelImpl for Dagger from thirteen providers: user data, content availability,
 * a String, several command types, a profile observer, resources and screen tracking. The
 * constructor and create() only store the providers, so no dependency is resolved until get()
 * runs. Each get() then pulls one value from every provider and passes them by position to the
 * ProfileViewModelImpl constructor, building a new view model per call.
 */
package com.cydelix.mobile.android.core.presentation.profile.viewmodels;

import app.tracking.ScreenTracker;
import app.lesson.download2.ContentAvailabilityCheck;
import app.alphabet.repository.UserRepository;

import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileCommandAlt;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.languagenav.LanguageCommand;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider;
import com.cydelix.mobile.android.core.presentation.rateapp.command.Command;
import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserver;
import com.cydelix.mobile.android.core.presentation.profilenav.ProfileCommand;
import com.cydelix.mobile.android.core.presentation.sharing.ShareAction;
import com.cydelix.mobile.android.core.presentation.support.commands.SupportCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelImplFactory implements Factory<ProfileViewModelImpl> {
  private final Provider<UserRepository> userProvider;

  private final Provider<ContentAvailabilityCheck> contentAvailabilityCheckProvider;

  /**
   * Only its type, String, describes this dependency, so the compiler cannot tell it apart from
   * any other String. Its slot in the get() argument list is what matches it to the right
   * constructor parameter.
   */
  private final Provider<String> stringProvider;

  private final Provider<ProfileCommandAlt> profileCommandAltProvider;

  private final Provider<LanguageCommand> languageCommandProvider;

  private final Provider<ProfileCommand> profileCommandProvider;

  private final Provider<ShareAction> shareActionProvider;

  private final Provider<SupportCommand> supportCommandProvider;

  /**
   * Command here is the type from the rateapp command package, distinct from the ProfileCommand
   * and ProfileCommandAlt held alongside it.
   */
  private final Provider<Command> commandProvider;

  private final Provider<ProfileObserver> profileObserverProvider;

  private final Provider<BooleanCommand> booleanCommandProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  /**
   * Stores the providers without calling get() on any of them, so creating the factory resolves no
   * dependency.
   */
  public ProfileViewModelImplFactory(Provider<UserRepository> userProvider,
      Provider<ContentAvailabilityCheck> contentAvailabilityCheckProvider,
      Provider<String> stringProvider, Provider<ProfileCommandAlt> profileCommandAltProvider,
      Provider<LanguageCommand> languageCommandProvider,
      Provider<ProfileCommand> profileCommandProvider, Provider<ShareAction> shareActionProvider,
      Provider<SupportCommand> supportCommandProvider, Provider<Command> commandProvider,
      Provider<ProfileObserver> profileObserverProvider,
      Provider<BooleanCommand> booleanCommandProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ScreenTracker> screenTrackerProvider) {
    this.userProvider = userProvider;
    this.contentAvailabilityCheckProvider = contentAvailabilityCheckProvider;
    this.stringProvider = stringProvider;
    this.profileCommandAltProvider = profileCommandAltProvider;
    this.languageCommandProvider = languageCommandProvider;
    this.profileCommandProvider = profileCommandProvider;
    this.shareActionProvider = shareActionProvider;
    this.supportCommandProvider = supportCommandProvider;
    this.commandProvider = commandProvider;
    this.profileObserverProvider = profileObserverProvider;
    this.booleanCommandProvider = booleanCommandProvider;
    this.resourceProvider = resourceProvider;
    this.screenTrackerProvider = screenTrackerProvider;
  }

  @Override
  public ProfileViewModelImpl get() {
    // Providers are read left to right in the constructor's parameter order. If any provider
    // throws, the later ones are not called and no view model is returned. Any reordering here
    // must mirror the ProfileViewModelImpl constructor exactly, since several neighbours share
    // command-like types.
    return new ProfileViewModelImpl(userProvider.get(), contentAvailabilityCheckProvider.get(), stringProvider.get(), profileCommandAltProvider.get(), languageCommandProvider.get(), profileCommandProvider.get(), shareActionProvider.get(), supportCommandProvider.get(), commandProvider.get(), profileObserverProvider.get(), booleanCommandProvider.get(), resourceProvider.get(), screenTrackerProvider.get());
  }

  public static ProfileViewModelImplFactory create(Provider<UserRepository> userProvider,
      Provider<ContentAvailabilityCheck> contentAvailabilityCheckProvider,
      Provider<String> stringProvider, Provider<ProfileCommandAlt> profileCommandAltProvider,
      Provider<LanguageCommand> languageCommandProvider,
      Provider<ProfileCommand> profileCommandProvider, Provider<ShareAction> shareActionProvider,
      Provider<SupportCommand> supportCommandProvider, Provider<Command> commandProvider,
      Provider<ProfileObserver> profileObserverProvider,
      Provider<BooleanCommand> booleanCommandProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ScreenTracker> screenTrackerProvider) {
    // Static counterpart of the constructor, taking the same thirteen providers in the same order.
    return new ProfileViewModelImplFactory(userProvider, contentAvailabilityCheckProvider, stringProvider, profileCommandAltProvider, languageCommandProvider, profileCommandProvider, shareActionProvider, supportCommandProvider, commandProvider, profileObserverProvider, booleanCommandProvider, resourceProvider, screenTrackerProvider);
  }
}
