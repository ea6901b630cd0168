/*
 * Builds RegistrationViewModelImpl instances for Dagger from thirteen Provider fields, one per
 * constructor parameter of the view model. The providers come in through the constructor or the
 * static create method and are only stored, so nothing is resolved until get() runs. Each get()
 * call asks every provider for a value in constructor order and returns a new view model. Whether
 * those dependencies are shared between view models therefore depends on how each provider is
 * scoped, not on this class.
 */
package com.cydelix.mobile.android.core.presentation.registration.viewmodels;

import android.content.Context;

import app.lesson.download2.UserUpdater;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;
import com.cydelix.mobile.android.core.presentation.homescreen.launch.LaunchCommand;
import com.cydelix.mobile.android.core.presentation.login.ProviderLoginUseCase;
import com.cydelix.mobile.android.core.presentation.login.UserCreator;
import com.cydelix.mobile.android.core.presentation.auth.commands.LoginCommand;
import com.cydelix.mobile.android.core.presentation.sociallogin.SocialLoginFlow;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;
import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileDetailCommand;
import com.cydelix.mobile.android.core.presentation.signup.tracking.RegistrationTracker;

import javax.inject.Provider;

public final class RegistrationViewModelImplFactory implements Factory<RegistrationViewModelImpl> {
    /**
     * Providers are kept instead of instances, so each get() resolves its dependencies afresh and
     * building this factory never forces any dependency to be created.
     */
    private final Provider<Context> contextProvider;

    /**
     * Field and parameter names here do not describe the types they carry (this one supplies a
     * BooleanCommand). When editing, match providers to view-model parameters by type and position
     * rather than by name.
     */
    private final Provider<BooleanCommand> accountRepositoryProvider;

    private final Provider<LoginCommand> registrationUseCaseProvider;

    private final Provider<UserUpdater> eventBusProvider;

    private final Provider<UserCreator> socialLoginUseCaseProvider;

    private final Provider<ProviderLoginUseCase> loginUseCaseProvider;

    /**
     * This and passwordValidatorProvider both supply SocialLoginFlow, so only their position tells
     * them apart. Swapping the two in the constructor, create or get would still compile and would
     * silently exchange the arguments.
     */
    private final Provider<SocialLoginFlow> nameValidatorProvider;

    private final Provider<SocialLoginFlow> passwordValidatorProvider;

    private final Provider<RegistrationTracker> screenViewProvider;

    private final Provider<LaunchCommand> configRepositoryProvider;

    private final Provider<ProfileDetailCommand> analyticsTrackerProvider;

    private final Provider<RemoteConfigSource> trackingHelperProvider;

    private final Provider<OnboardingTracker> userPreferencesProvider;

    /**
     * Stores the providers without calling them; a null provider is not rejected here and would
     * only fail when get() dereferences it.
     */
    public RegistrationViewModelImplFactory(Provider<Context> contextProvider,
            Provider<BooleanCommand> accountRepositoryProvider,
            Provider<LoginCommand> registrationUseCaseProvider,
            Provider<UserUpdater> eventBusProvider,
            Provider<UserCreator> socialLoginUseCaseProvider,
            Provider<ProviderLoginUseCase> loginUseCaseProvider,
            Provider<SocialLoginFlow> nameValidatorProvider,
            Provider<SocialLoginFlow> passwordValidatorProvider,
            Provider<RegistrationTracker> screenViewProvider,
            Provider<LaunchCommand> configRepositoryProvider,
            Provider<ProfileDetailCommand> analyticsTrackerProvider,
            Provider<RemoteConfigSource> trackingHelperProvider,
            Provider<OnboardingTracker> userPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.registrationUseCaseProvider = registrationUseCaseProvider;
        this.eventBusProvider = eventBusProvider;
        this.socialLoginUseCaseProvider = socialLoginUseCaseProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.nameValidatorProvider = nameValidatorProvider;
        this.passwordValidatorProvider = passwordValidatorProvider;
        this.screenViewProvider = screenViewProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public RegistrationViewModelImpl get() {
        // Each provider's get() is called once per view model, in the exact order of the
        // RegistrationViewModelImpl constructor. If any provider throws, construction stops and no
        // partly built view model is returned.
        return new RegistrationViewModelImpl(
                contextProvider.get(),
                accountRepositoryProvider.get(),
                registrationUseCaseProvider.get(),
                eventBusProvider.get(),
                socialLoginUseCaseProvider.get(),
                loginUseCaseProvider.get(),
                nameValidatorProvider.get(),
                passwordValidatorProvider.get(),
                screenViewProvider.get(),
                configRepositoryProvider.get(),
                analyticsTrackerProvider.get(),
                trackingHelperProvider.get(),
                userPreferencesProvider.get());
    }

    /**
     * Static entry point used in place of the constructor. It adds no checks or caching, so two
     * calls with the same providers give two independent factories.
     */
    public static RegistrationViewModelImplFactory create(Provider<Context> contextProvider,
            Provider<BooleanCommand> accountRepositoryProvider,
            Provider<LoginCommand> registrationUseCaseProvider,
            Provider<UserUpdater> eventBusProvider,
            Provider<UserCreator> socialLoginUseCaseProvider,
            Provider<ProviderLoginUseCase> loginUseCaseProvider,
            Provider<SocialLoginFlow> nameValidatorProvider,
            Provider<SocialLoginFlow> passwordValidatorProvider,
            Provider<RegistrationTracker> screenViewProvider,
            Provider<LaunchCommand> configRepositoryProvider,
            Provider<ProfileDetailCommand> analyticsTrackerProvider,
            Provider<RemoteConfigSource> trackingHelperProvider,
            Provider<OnboardingTracker> userPreferencesProvider) {
        return new RegistrationViewModelImplFactory(contextProvider, accountRepositoryProvider, registrationUseCaseProvider, eventBusProvider, socialLoginUseCaseProvider, loginUseCaseProvider, nameValidatorProvider, passwordValidatorProvider, screenViewProvider, configRepositoryProvider, analyticsTrackerProvider, trackingHelperProvider, userPreferencesProvider);
    }
}
