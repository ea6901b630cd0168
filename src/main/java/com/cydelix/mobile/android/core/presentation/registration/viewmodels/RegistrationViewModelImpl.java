/*
 * Drives a stepped registration flow: step 0 picks a provider, and the email route then moves
 * through name, email and password steps. The name and email steps advance only after a server
 * update succeeds. All screen data sits in one RegistrationState value in an observable field,
 * which the watchers and step handlers replace with copies rebuilt through toBuilder. Google and
 * Facebook logins report through the separate loading and error-message fields. Requests run on
 * the io scheduler, deliver on the main thread and register with disposables for onCleared; a
 * final registration or social login success runs the launch command.
 */
package com.cydelix.mobile.android.core.presentation.registration.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextWatcher;
import android.view.View;

import app.lesson.download2.UserUpdater;
import app.auth.login.SocialProvider;
import legal.page.LegalPage;
import app.device.StringUtils;
import ui.observable.FieldObserver;
import ui.observable.ObservableField;
import app.rx.extensions.ObservableConsumer;

import com.cydelix.mobile.android.core.data.entities.ApiError;
import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.domain.http.ServerException;
import com.cydelix.mobile.android.core.presentation.appevents.AccountProvider;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;
import com.cydelix.mobile.android.core.presentation.homescreen.launch.LaunchCommand;
import com.cydelix.mobile.android.core.presentation.login.ProviderLoginUseCase;
import com.cydelix.mobile.android.core.presentation.login.UserCreator;
import com.cydelix.mobile.android.core.presentation.auth.commands.LoginCommand;
import com.cydelix.mobile.android.core.presentation.sociallogin.OAuthAccessToken;
import com.cydelix.mobile.android.core.presentation.sociallogin.SocialLoginFlow;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;
import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileDetailCommand;
import com.cydelix.mobile.android.core.presentation.signup.state.RegistrationState;
import com.cydelix.mobile.android.core.presentation.signup.tracking.RegistrationTracker;
import com.cydelix.mobile.android.it.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RegistrationViewModelImpl implements RegistrationViewModel {
    private final Context context;
    private final BooleanCommand backAction;
    private final LoginCommand loginAction;
    private final UserUpdater registerUseCase;
    private final UserCreator registerEmailUseCase;
    private final ProviderLoginUseCase socialLoginUseCase;
    private final SocialLoginFlow googleLogin;
    private final SocialLoginFlow facebookLogin;
    private final RegistrationTracker tracker;
    private final ProfileDetailCommand legalNavigator;
    private final LaunchCommand onSuccessAction;
    private final RemoteConfigSource preferences;
    private final OnboardingTracker analytics;

    /**
     * Package-visible so the three watchers can read and replace it directly.
     */
    final ObservableField<RegistrationState> state = new ObservableField<>(createInitialState());
    /**
     * Loading flag for the social login paths only; the email steps use the flags inside state.
     */
    private final ObservableField<Boolean> isLoading = new ObservableField<>(false);
    /**
     * Holds a string resource id; it starts at 0 and only a social login failure sets it.
     */
    private final ObservableField<Integer> errorMessage = new ObservableField<>(0);
    /**
     * Starts as GONE and is recomputed from remote config on each resume.
     */
    private final ObservableField<Integer> newsletterVisibility = new ObservableField<>(View.GONE);
    private final ObservableConsumer disposables = new ObservableConsumer();
    /**
     * Each watcher keeps a reference back to this view model and writes into state; the getters
     * return these same instances.
     */
    private final TextWatcher emailWatcher = new EmailTextWatcher(this);
    private final TextWatcher nameWatcher = new NameTextWatcher(this);
    private final TextWatcher passwordWatcher = new PasswordTextWatcher(this);

    RegistrationViewModelImpl(Context context,
                              BooleanCommand backAction,
                              LoginCommand loginAction,
                              UserUpdater registerUseCase,
                              UserCreator registerEmailUseCase,
                              ProviderLoginUseCase socialLoginUseCase,
                              SocialLoginFlow googleLogin,
                              SocialLoginFlow facebookLogin,
                              RegistrationTracker tracker,
                              LaunchCommand onSuccessAction,
                              ProfileDetailCommand legalNavigator,
                              RemoteConfigSource preferences,
                              OnboardingTracker analytics) {
        this.context = context;
        this.backAction = backAction;
        this.loginAction = loginAction;
        this.registerUseCase = registerUseCase;
        this.registerEmailUseCase = registerEmailUseCase;
        this.socialLoginUseCase = socialLoginUseCase;
        this.googleLogin = googleLogin;
        this.facebookLogin = facebookLogin;
        this.tracker = tracker;
        this.legalNavigator = legalNavigator;
        this.preferences = preferences;
        this.onSuccessAction = onSuccessAction;
        this.analytics = analytics;
    }

    // Steps: 0 provider, 1 name, 2 email, 3 password
    private boolean goBackStep() {
        RegistrationState state = this.state.getValue();
        // Moves back one step and clears the error. For example, step 2 becomes 1 and the method
        // returns true, while step 0, or any value not listed, returns false and leaves state
        // alone.
        switch (state.getStep()) {
            case 3: {
                this.state.setValue(state.toBuilder()
                    .setStep(2)
                    .setError("")
                    .build());
                return true;
            }
            case 2: {
                this.state.setValue(state.toBuilder()
                    .setStep(1)
                    .setError("")
                    .build());
                return true;
            }
            case 1: {
                this.state.setValue(state.toBuilder()
                    .setStep(0)
                    .setError("")
                    .build());
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * The email-route fields start empty and invalid at step 0 with every loading flag off. It
     * uses only resource constants because it runs from a field initializer, before the
     * constructor assigns the injected fields.
     */
    private RegistrationState createInitialState() {
        return RegistrationState.builder()
            .setStep(0)
            .setEmailValid(false)
            .setNameValid(false)
            .setPasswordValid(false)
            .setError("")
            .setEmail("")
            .setName("")
            .setPassword("")
            .setTitle(R.string.register_account_choice_title)
            .setLoginText(R.string.register_go_to_login_text)
            .setNameLoading(false)
            .setLoading(false)
            .setPasswordLoading(false)
            .build();
    }

    @Override
    public void onLoginClicked() {
        // Hands off to the login command without touching registration state.
        loginAction.execute();
    }

    @Override
    public void onEmailLoginClicked() {
        // The email route needs no external flow: this only tracks the choice and opens the name
        // step.
        this.tracker.trackSelected(AccountProvider.EMAIL);
        this.state.setValue(state.getValue().toBuilder()
            .setError("")
            .setStep(1)
            .build());
    }

    @Override
    public void onGoogleLoginClicked() {
        this.tracker.trackSelected(AccountProvider.GOOGLE);
        // This message is used only for the log line on failure and is not shown to the user.
        String errorMessage = "Failed to login Google";
        // Loading is raised before the external flow starts; the token handler's success or
        // handleSocialLoginError lowers it.
        isLoading.setValue(true);
        googleLogin.setTokenCallback(createSocialLoginHandler(SocialProvider.GOOGLE, errorMessage));
        // Errors from the login flow itself get the same handling as errors from the server
        // exchange.
        googleLogin.setErrorCallback(throwable -> {
            handleSocialLoginError(throwable, AccountProvider.GOOGLE, errorMessage);
            return Unit.INSTANCE;
        });
        // startLogin comes last so both callbacks are in place before the flow can report.
        googleLogin.startLogin();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onEmailRegistrationSubmitted() {
        // The snapshot taken here is the base for both the loading update and the success update
        // below.
        RegistrationState state = this.state.getValue();

        this.state.setValue(state.toBuilder()
            .setError("")
            .setLoading(true)
            .build());

        // Only email and name are sent, with an empty password, through the same updateUser call
        // as the name step.
        ApiUser user = new ApiUser()
            .setEmail(state.getEmail())
            .setNameAndPassword(state.getName(), "");

        // On success the flow jumps to step 3; errors are checked against the "email" field, with
        // step 3 as the fallback step.
        registerUseCase.updateUser(user)
            .doOnSubscribe(disposables)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(savedUser ->
                    this.state.setValue(state.toBuilder()
                        .setLoading(false)
                        .setError("")
                        .setStep(3)
                        .build())
                , throwable -> handleRegistrationError(throwable, "email", 3)
            );
    }

    @Override
    public TextWatcher getEmailWatcher() {
        return emailWatcher;
    }

    @Override
    public void onCleared() {
        // Drops all loading observers and clears the subscriptions collected by disposables.
        this.isLoading.deleteObservers();
        this.disposables.clear();
    }

    /**
     * Package-visible read of the current state, used by onRegistrationSubmitted, onScreenResumed
     * and handleRegistrationError.
     */
    RegistrationState getState() {
        return this.state.getValue();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onRegistrationSubmitted() {
        RegistrationState state = getState();

        this.state.setValue(state.toBuilder()
            .setError("")
            .setPasswordLoading(true)
            .build());

        // Sends the full account with the password; the newsletter and terms flags are always sent
        // as true.
        ApiUser user = new ApiUser()
            .setEmail(state.getEmail())
            .setNameAndPassword(state.getName(), state.getPassword())
            .setNewsletter(true)
            .setTermsAccepted(true);

        registerEmailUseCase.createUser(user)
            .doOnSubscribe(disposables)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(() -> {
                // Success is tracked and the password spinner is cleared from the entry snapshot;
                // only then does the launch command run.
                tracker.trackSuccess(AccountProvider.EMAIL);
                this.state.setValue(state.toBuilder()
                    .setPasswordLoading(false)
                    .setError("")
                    .build());
                onSuccessAction.execute();
            }, throwable -> {
                // Failure is tracked once here, whichever error branch follows.
                tracker.trackFailure(AccountProvider.EMAIL);
                if (throwable instanceof ServerException.HttpError) {
                    ServerException.HttpError httpError = (ServerException.HttpError) throwable;
                    // Only a server error carrying a "password" field message is shown verbatim;
                    // every other failure, including a non-HTTP one, gets the generic message.
                    String passwordError = httpError.getApiError().getFieldError("password");
                    if (!StringUtils.isNullOrEmpty(passwordError)) {
                        this.state.setValue(state.toBuilder()
                            .setNameLoading(false)
                            .setLoading(false)
                            .setPasswordLoading(false)
                            .setError(passwordError)
                            .build());
                        return;
                    }
                }
                showGenericError(state);
            });
    }

    @Override
    public void removeErrorMessageObserver(FieldObserver<Integer> fieldObserver) {
        this.errorMessage.deleteObserver(fieldObserver);
    }

    @Override
    public void onBackClicked() {
        // Steps back inside the flow first; the screen-level back command runs only when
        // goBackStep declines, as at step 0.
        if (!goBackStep())
            backAction.execute();
    }

    @Override
    public void onTermsClicked() {
        this.legalNavigator.accept(LegalPage.TERMS);
    }

    @Override
    public void onPrivacyClicked() {
        this.legalNavigator.accept(LegalPage.PRIVACY);
    }

    @Override
    public TextWatcher getPasswordWatcher() {
        return passwordWatcher;
    }

    @Override
    public void onScreenResumed() {
        // Every loading flag, the outer one and those in state, is reset on each resume, while
        // step, text and error are kept.
        isLoading.setValue(false);
        tracker.trackShown();
        RegistrationState state = getState().toBuilder()
            .setLoading(false)
            .setNameLoading(false)
            .setPasswordLoading(false)
            .build();
        this.state.setValue(state);

        // A true remote flag hides the newsletter text: true gives GONE and false gives VISIBLE.
        int visibility = this.preferences.getBoolean("login_register_screen_newsletter_text_hidden") ? View.GONE : View.VISIBLE;
        this.newsletterVisibility.setValue(visibility);
    }

    @Override
    public TextWatcher getNameWatcher() {
        return nameWatcher;
    }

    @Override
    public void removeStateObserver(FieldObserver<RegistrationState> fieldObserver) {
        this.state.deleteObserver(fieldObserver);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onNameRegistrationSubmitted() {
        RegistrationState state = this.state.getValue();

        // nameLoading marks the name step as busy; the email step uses loading and the password
        // step uses passwordLoading.
        this.state.setValue(state.toBuilder()
            .setNameLoading(true)
            .setError("")
            .build());

        // The current email, empty unless already typed, is sent along with the name and an empty
        // password. Success opens step 2, and errors are checked against the "firstname" field.
        registerUseCase.updateUser(new ApiUser().setEmail(state.getEmail()).setNameAndPassword(state.getName(), ""))
            .doOnSubscribe(disposables)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(user ->
                    this.state.setValue(state.toBuilder()
                        .setNameLoading(false)
                        .setError("")
                        .setStep(2)
                        .build())
                , throwable -> handleRegistrationError(throwable, "firstname", 2)
            );
    }

    @Override
    public void addStateObserver(FieldObserver<RegistrationState> fieldObserver) {
        this.state.addObserver(fieldObserver);
    }

    @Override
    public void onFacebookLoginClicked() {
        this.tracker.trackSelected(AccountProvider.FACEBOOK);
        String errorMessage = "Failed to login Facebook";
        isLoading.setValue(true);
        // Follows the same sequence as the Google path, using the Facebook flow and provider.
        facebookLogin.setTokenCallback(createSocialLoginHandler(SocialProvider.FACEBOOK, errorMessage));
        facebookLogin.setErrorCallback(throwable -> {
            handleSocialLoginError(throwable, AccountProvider.FACEBOOK, errorMessage);
            return Unit.INSTANCE;
        });
        facebookLogin.startLogin();
    }

    @Override
    public void trackFieldFocus(int field) {
        // Maps the step index to an analytics node name; values outside 0 to 3 send nothing.
        if (field == 0) {
            analytics.trackNodeShown("registration_provider");
        } else if (field == 1) {
            analytics.trackNodeShown("registration_name");
        } else if (field == 2) {
            analytics.trackNodeShown("registration_email");
        } else if (field == 3) {
            analytics.trackNodeShown("registration_password");
        }
    }

    @Override
    public void removeLoadingObserver(FieldObserver<Boolean> fieldObserver) {
        this.isLoading.deleteObserver(fieldObserver);
    }

    @Override
    public void addErrorMessageObserver(FieldObserver<Integer> fieldObserver) {
        this.errorMessage.addObserver(fieldObserver);
    }

    @Override
    public void trackProviderView(Boolean show) {
        analytics.trackNodeShown("registration_provider");
    }

    @Override
    public boolean onBackPressed() {
        // Unlike onBackClicked, this leaves step 0 unhandled and returns false instead of running
        // the back command.
        return goBackStep();
    }

    private void showGenericError(RegistrationState state) {
        // Clears all three loading flags and shows the generic error text; the step is unchanged.
        this.state.setValue(state.toBuilder()
            .setNameLoading(false)
            .setLoading(false)
            .setPasswordLoading(false)
            .setError(context.getString(R.string.generic_error_message))
            .build());
    }

    @Override
    public void addLoadingObserver(FieldObserver<Boolean> fieldObserver) {
        this.isLoading.addObserver(fieldObserver);
    }

    @Override
    public void removeNewsletterVisibilityObserver(FieldObserver<Integer> fieldObserver) {
        this.newsletterVisibility.deleteObserver(fieldObserver);
    }

    @Override
    public void addNewsletterVisibilityObserver(FieldObserver<Integer> fieldObserver) {
        this.newsletterVisibility.addObserver(fieldObserver);
    }

    private void handleRegistrationError(Throwable throwable, String errorField, int errorStep) {
        // Reads the current state rather than the caller's entry snapshot.
        RegistrationState state = getState();
        if (throwable instanceof ServerException.HttpError) {
            ServerException.HttpError httpError = (ServerException.HttpError) throwable;
            ApiError apiError = httpError.getApiError();
            String fieldError = apiError.getFieldError(errorField);
            // A server error that names other fields but not this one counts as passing the step.
            // For example, a name update rejected only on "email" clears loading and moves to step
            // 2 with no error shown.
            if (!ApiError.EMPTY.equals(apiError) && StringUtils.isNullOrEmpty(fieldError)) {
                this.state.setValue(state.toBuilder()
                    .setNameLoading(false)
                    .setLoading(false)
                    .setPasswordLoading(false)
                    .setError("")
                    .setStep(errorStep)
                    .build());
                return;
            } else if (!StringUtils.isNullOrEmpty(fieldError)) {
                this.state.setValue(state.toBuilder()
                    .setNameLoading(false)
                    .setLoading(false)
                    .setPasswordLoading(false)
                    .setError(fieldError)
                    .build());
                return;
            }
        }
        // Reached for non-HTTP failures and for an empty ApiError with no field message.
        showGenericError(state);
    }

    private Function1<OAuthAccessToken, Unit> createSocialLoginHandler(SocialProvider socialProvider, String errorMessage) {
        // Runs when the external flow delivers a token. It exchanges the token with the server for
        // this provider, registers the subscription with disposables like the step requests, and
        // tracks the outcome under the matching AccountProvider.
        return oAuthAccessToken -> {
            isLoading.setValue(true);
            socialLoginUseCase.loginWithProvider(socialProvider, oAuthAccessToken)
                .doOnSubscribe(disposables)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    () -> {
                        tracker.trackSuccess(AccountProvider.from(socialProvider));
                        isLoading.setValue(false);
                        onSuccessAction.execute();
                    },
                    throwable -> handleSocialLoginError(throwable, AccountProvider.from(socialProvider), errorMessage));
            // The Unit return satisfies the Kotlin Function1 signature.
            return Unit.INSTANCE;
        };
    }

    private void handleSocialLoginError(Throwable throwable, AccountProvider accountProvider, String errorMessage) {
        // Both the flow's own error callback and the server exchange use this, so either failure
        // ends the same way: loading off and the generic message shown.
        tracker.trackFailure(accountProvider);
        isLoading.setValue(false);
        this.errorMessage.setValue(R.string.generic_error_message);
        timber.log.Timber.e(throwable, errorMessage);
    }
}
