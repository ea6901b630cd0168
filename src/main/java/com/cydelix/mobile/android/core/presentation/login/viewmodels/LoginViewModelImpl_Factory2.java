/*
 * Dagger factory that creates a LoginViewModelImpl from ten providers. It resolves all of them
 * each time get is called, so every call returns a new instance. Values are passed by position, so
 * the order of the fields, constructor parameters, create arguments and the get call have to line
 * up.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.login.ProviderLoginUseCase;
import com.cydelix.mobile.android.core.presentation.sociallogin.SocialLoginFlow;
import com.cydelix.mobile.android.core.presentation.auth.tracking.LoginTrackingListener;
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;
import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileDetailCommand;
import com.cydelix.mobile.android.core.presentation.signup.commands.RegistrationCommand;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.homescreen.launch.LaunchCommand;

import javax.inject.Provider;

public final class LoginViewModelImpl_Factory2 implements Factory<LoginViewModelImpl> {
  /**
   * Like the other fields, stored unresolved until get runs.
   */
  private final Provider<LoginTrackingListener> loginTracker;

  /**
   * Two providers share the SocialLoginFlow type, so only their position tells the Google flow
   * from the Facebook flow, and swapping them would still compile.
   */
  private final Provider<SocialLoginFlow> googleLoginProvider;

  private final Provider<SocialLoginFlow> facebookLoginProvider;

  private final Provider<BooleanCommand> loadingState;

  private final Provider<RegistrationCommand> registrationUseCase;

  private final Provider<ProviderLoginUseCase> loginUseCase;

  private final Provider<LaunchCommand> registrationCompletedUseCase;

  private final Provider<ProfileDetailCommand> privacyNavigator;

  private final Provider<RemoteConfigSource> remoteConfigSource;

  private final Provider<OnboardingTracker> analytics;

  /**
   * Assigns each provider to its field without checking for null; a missing provider surfaces only
   * when get calls it.
   */
  public LoginViewModelImpl_Factory2(
      Provider<LoginTrackingListener> loginTracker,
      Provider<SocialLoginFlow> googleLoginProvider,
      Provider<SocialLoginFlow> facebookLoginProvider,
      Provider<BooleanCommand> loadingState,
      Provider<RegistrationCommand> registrationUseCase,
      Provider<ProviderLoginUseCase> loginUseCase,
      Provider<LaunchCommand> registrationCompletedUseCase,
      Provider<ProfileDetailCommand> privacyNavigator,
      Provider<RemoteConfigSource> remoteConfigSource,
      Provider<OnboardingTracker> analytics) {
    this.loginTracker = loginTracker;
    this.googleLoginProvider = googleLoginProvider;
    this.facebookLoginProvider = facebookLoginProvider;
    this.loadingState = loadingState;
    this.registrationUseCase = registrationUseCase;
    this.loginUseCase = loginUseCase;
    this.registrationCompletedUseCase = registrationCompletedUseCase;
    this.privacyNavigator = privacyNavigator;
    this.remoteConfigSource = remoteConfigSource;
    this.analytics = analytics;
  }

  /**
   * Static factory method that forwards its arguments to the constructor in the same order.
   */
  public static LoginViewModelImpl_Factory2 create(
      Provider<LoginTrackingListener> loginTracker,
      Provider<SocialLoginFlow> googleLoginProvider,
      Provider<SocialLoginFlow> facebookLoginProvider,
      Provider<BooleanCommand> loadingState,
      Provider<RegistrationCommand> registrationUseCase,
      Provider<ProviderLoginUseCase> loginUseCase,
      Provider<LaunchCommand> registrationCompletedUseCase,
      Provider<ProfileDetailCommand> privacyNavigator,
      Provider<RemoteConfigSource> remoteConfigSource,
      Provider<OnboardingTracker> analytics) {
    return new LoginViewModelImpl_Factory2(loginTracker, googleLoginProvider, facebookLoginProvider, loadingState, registrationUseCase, loginUseCase, registrationCompletedUseCase, privacyNavigator, remoteConfigSource, analytics);
  }

  @Override
  public LoginViewModelImpl get() {
    // Resolves all ten providers, Google before Facebook, and passes them in that order. The
    // resulting view model is the type LoginMethodChoicesListener calls into for tracking and
    // social login.
    return new LoginViewModelImpl(loginTracker.get(), googleLoginProvider.get(), facebookLoginProvider.get(), loadingState.get(), registrationUseCase.get(), loginUseCase.get(), registrationCompletedUseCase.get(), privacyNavigator.get(), remoteConfigSource.get(), analytics.get());
  }
}
