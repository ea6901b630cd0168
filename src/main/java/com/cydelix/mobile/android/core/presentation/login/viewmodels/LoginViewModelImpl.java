/*
 * Backs the login screen; an integer field selects index 0 for provider choices or 1 for the email
 * form. Views observe four fields (method index, loading flag, error string id and newsletter
 * visibility) through add and remove calls. A Facebook or Google login sets loading, installs
 * token and error callbacks, then starts the provider flow. A token triggers a provider login on
 * the io scheduler, with its outcome handled on the main thread. The back key and the login button
 * both go through executeLogin, which steps back from the email form.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import android.view.View;

import app.auth.login.SocialProvider;
import app.rx.extensions.ObservableConsumer;
import com.cydelix.mobile.android.core.presentation.signup.commands.RegistrationCommand;
import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileDetailCommand;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.appevents.AccountProvider;
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;
import com.cydelix.mobile.android.core.presentation.login.ProviderLoginUseCase;
import com.cydelix.mobile.android.core.presentation.login.view.AccountLoginMethodChoicesView;
import com.cydelix.mobile.android.core.presentation.homescreen.launch.LaunchCommand;
import com.cydelix.mobile.android.core.presentation.auth.tracking.LoginTrackingListener;
import com.cydelix.mobile.android.core.presentation.sociallogin.OAuthAccessToken;
import com.cydelix.mobile.android.core.presentation.sociallogin.SocialLoginFlow;
import com.cydelix.mobile.android.it.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import legal.page.LegalPage;
import ui.observable.FieldObserver;
import ui.observable.ObservableField;

public class LoginViewModelImpl implements LoginViewModel {
    final LoginTrackingListener loginTracker;
    /**
     * Selected login method: 0 for provider choices and 1 for the email form, matching
     * onLoginMethodSelected's tracking labels. It starts at 0.
     */
    final ObservableField<Integer> loginState = new ObservableField<>(0);

    private final SocialLoginFlow googleLoginProvider;
    private final SocialLoginFlow facebookLoginProvider;
    private final BooleanCommand loginUseCase;
    private final RegistrationCommand registrationUseCase;
    private final ProviderLoginUseCase loginRequest;
    private final LaunchCommand registrationCompletedUseCase;
    private final ProfileDetailCommand privacyNavigator;
    private final RemoteConfigSource preferences;
    private final OnboardingTracker analytics;
    /**
     * True while a provider login runs; success, failure and resume all reset it to false.
     */
    private final ObservableField<Boolean> loadingState = new ObservableField<>(false);
    /**
     * String resource id of the current error, with 0 meaning none.
     */
    private final ObservableField<Integer> errorMessageState = new ObservableField<>(0);
    /**
     * Holds View.GONE or View.VISIBLE for the newsletter text, chosen from remote config on
     * resume; it starts as GONE.
     */
    private final ObservableField<Integer> newsletterTextVisibility = new ObservableField<>(View.GONE);

    /**
     * Created once with this view model, so getLoginMethodChoices returns the same listener every
     * time.
     */
    private final AccountLoginMethodChoicesView.LoginMethodChosenListener accountLoginMethodChoices = new LoginMethodChoicesListener(this);
    /**
     * The login button shares executeLogin with back handling, so on the email form it returns to
     * the choices instead of running the login command.
     */
    private final View.OnClickListener loginButtonClickListener = view -> executeLogin();

    /**
     * Receives each provider login subscription through doOnSubscribe; clearObservers clears it.
     */
    private final ObservableConsumer disposables = new ObservableConsumer();

    LoginViewModelImpl(
            LoginTrackingListener loginTracker,
            SocialLoginFlow googleLoginProvider,
            SocialLoginFlow facebookLoginProvider,
            BooleanCommand loginUseCase,
            RegistrationCommand registrationUseCase,
            ProviderLoginUseCase loginRequest,
            LaunchCommand registrationCompletedUseCase,
            ProfileDetailCommand privacyNavigator,
            RemoteConfigSource preferences,
            OnboardingTracker analytics
    ) {
        this.loginTracker = loginTracker;
        this.googleLoginProvider = googleLoginProvider;
        this.facebookLoginProvider = facebookLoginProvider;
        this.loginUseCase = loginUseCase;
        this.registrationUseCase = registrationUseCase;
        this.loginRequest = loginRequest;
        this.registrationCompletedUseCase = registrationCompletedUseCase;
        this.privacyNavigator = privacyNavigator;
        this.preferences = preferences;
        this.analytics = analytics;
    }

    @Override
    public void addEmailObserver(FieldObserver<Integer> observer) {
        // Observers added here follow the login method index field.
        loginState.addObserver(observer);
    }

    @Override
    public void addLoadingObserver(FieldObserver<Boolean> observer) {
        loadingState.addObserver(observer);
    }

    @Override
    public void removeLoadingObserver(FieldObserver<Boolean> observer) {
        loadingState.deleteObserver(observer);
    }

    @Override
    public void onScreenResumed() {
        // Every resume clears the loading flag, whichever flow set it.
        loadingState.setValue(false);
        // A true remote flag gives View.GONE; false gives View.VISIBLE.
        boolean newsletterTextHidden = preferences.getBoolean("login_register_screen_newsletter_text_hidden");
        newsletterTextVisibility.setValue(newsletterTextHidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void clearObservers() {
        // Only the method index and loading fields lose all their observers here; error and
        // newsletter observers need their own remove calls.
        loginState.deleteObservers();
        loadingState.deleteObservers();
        disposables.clear();
    }

    @Override
    public boolean handleBackPressed() {
        // Index 0 returns false, so the system handles back. Index 1 goes back to 0 and returns
        // true. Any other index returns the login command's result.
        if (loginState.getValue() != 0) {
            return executeLogin();
        } else {
            return false;
        }
    }

    public void loginWithFacebook() {
        // Loading is raised before the provider flow starts, so the dialog covers the external
        // sign-in.
        loadingState.setValue(true);
        // The callbacks are installed before startLogin, so any token or error the flow reports
        // already has a handler.
        facebookLoginProvider.setTokenCallback(createLoginAction(SocialProvider.FACEBOOK, "Failed to login Facebook"));
        facebookLoginProvider.setErrorCallback(throwable -> {
            handleLoginError(throwable, AccountProvider.FACEBOOK, "Failed to login Facebook");
            return Unit.INSTANCE;
        });
        facebookLoginProvider.startLogin();
    }

    public void loginWithGoogle() {
        loadingState.setValue(true);
        googleLoginProvider.setTokenCallback(createLoginAction(SocialProvider.GOOGLE, "Failed to login Google"));
        googleLoginProvider.setErrorCallback(throwable -> {
            handleLoginError(throwable, AccountProvider.GOOGLE, "Failed to login Google");
            return Unit.INSTANCE;
        });
        googleLoginProvider.startLogin();
    }

    private Function1<OAuthAccessToken, Unit> createLoginAction(SocialProvider socialProvider, String errorMessage) {
        return (OAuthAccessToken oauthToken) -> {
            // Loading is set again because the token can arrive after a resume has cleared it.
            loadingState.setValue(true);
            // The request runs on the io scheduler, and observeOn brings both outcomes back to the
            // main thread, where the fields and commands are updated.
            loginRequest.loginWithProvider(socialProvider, oauthToken)
                    .doOnSubscribe(disposables)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                                // The completed command runs last, after tracking and after
                                // loading has been cleared.
                                loginTracker.onLoginSuccess(AccountProvider.from(socialProvider));
                                loadingState.setValue(false);
                                registrationCompletedUseCase.execute();
                            },
                            error -> handleLoginError(error, AccountProvider.from(socialProvider), errorMessage));
            return Unit.INSTANCE;
        };
    }

    private void handleLoginError(Throwable error, AccountProvider socialProvider, String errorMessage) {
        // Provider errors and request errors both report failure, clear loading and publish the
        // same generic message id; the message passed in is used only for the Timber log.
        loginTracker.onLoginFailure(socialProvider);
        loadingState.setValue(false);
        errorMessageState.setValue(R.string.generic_error_message);
        timber.log.Timber.e(error, errorMessage);
    }

    @Override
    public void onPrivacyClicked() {
        privacyNavigator.accept(LegalPage.PRIVACY);
    }

    @Override
    public void onTermsClicked() {
        privacyNavigator.accept(LegalPage.TERMS);
    }

    // From the email form (index 1) return to the provider choices; otherwise delegate to the command.
    private boolean executeLogin() {
        if (loginState.getValue() != 1) return loginUseCase.execute();
        else {
            loginState.setValue(0);
            return true;
        }
    }

    @Override
    public void onLoginMethodSelected(int index) {
        // Only indexes 0 and 1 are tracked; any other value is accepted without tracking.
        if (index == 0) {
            analytics.trackNodeShown("login_provider");
        } else if (index == 1) {
            analytics.trackNodeShown("login_by_email");
        }
    }

    @Override
    public AccountLoginMethodChoicesView.LoginMethodChosenListener getLoginMethodChoices() {
        return accountLoginMethodChoices;
    }

    @Override
    public View.OnClickListener getLoginButtonClickListener() {
        return loginButtonClickListener;
    }

    @Override
    public void removeEmailObserver(FieldObserver<Integer> observer) {
        loginState.deleteObserver(observer);
    }

    @Override
    public void addErrorObserver(FieldObserver<Integer> observer) {
        errorMessageState.addObserver(observer);
    }

    @Override
    public void removeErrorObserver(FieldObserver<Integer> observer) {
        errorMessageState.deleteObserver(observer);
    }

    @Override
    public void addNewsletterObserver(FieldObserver<Integer> observer) {
        newsletterTextVisibility.addObserver(observer);
    }

    @Override
    public void removeNewsletterObserver(FieldObserver<Integer> observer) {
        newsletterTextVisibility.deleteObserver(observer);
    }

    @Override
    public void onRegistrationStarted() {
        // Only the tracking depends on the remote flag; the registration command runs in both
        // cases.
        if (preferences.getBoolean("new_product_tour")) {
            analytics.trackNodeShown("registration_provider");
        }
        registrationUseCase.execute();
    }
}
