/*
 * Drives the email login form: each action or request result copies the current LoginFormState
 * through its builder, changes a few fields and publishes the new snapshot through state.
 * onLoginClicked sends the stored email and password to the login service, then fetches the
 * current user, doing the work on the io scheduler and handling results on the main thread.
 * Success clears the error, records tracking, starts a background cache prefetch, runs the launch
 * command and notifies the navigation callback; failure puts an error message into the state.
 * Lifecycle order matters: onScreenPaused drops a pending login, and onScreenResumed turns loading
 * off and recomputes validity.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextWatcher;

import app.lesson.download2.CurrentUserProvider;
import app.lesson.download2.Prefetcher;
import app.alphabet.repository.AuthRepository;
import app.device.LocaleUtils;
import app.device.StringUtils;
import ui.observable.FieldObserver;
import ui.observable.ObservableField;

import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.domain.http.ServerException;
import com.cydelix.mobile.android.core.presentation.login.LoginService;
import com.cydelix.mobile.android.core.presentation.auth.state.LoginFormState;
import com.cydelix.mobile.android.core.presentation.auth.tracking.LoginTrackingListener;
import com.cydelix.mobile.android.core.presentation.appevents.AccountProvider;
import com.cydelix.mobile.android.core.presentation.homescreen.launch.LaunchCommand;
import com.cydelix.mobile.android.it.R;

import java.util.Locale;

/**
 * View model for the email login form. Each change builds a new LoginFormState from a builder and
 * publishes it through state, so observers always receive a whole snapshot.
 */
public class LoginViewModelImpl2 implements EmailLoginViewModel {
    /**
     * Package-private, so classes in this package can reach it, including the two text watchers
     * created with this instance.
     */
    final ObservableField<LoginFormState> state;
    /**
     * Holds only the login request subscription; warmUpCache does not add to it.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;
    private final LaunchCommand loginCompletedAction;
    private final TextWatcher emailWatcher;
    private final TextWatcher passwordWatcher;
    private final LoginTrackingListener loginMethodHandler;
    protected final Context context;
    private final LoginService loginService;
    protected final AuthRepository tracker;
    private final LocaleProvider localeStore;
    /**
     * Not final and may stay null; onLoginClicked checks it before calling onCompleted.
     */
    private EmailLoginViewModel.Callback listener;
    private final CurrentUserProvider scheduler;

    private final Prefetcher cacheWarmer;

    LoginViewModelImpl2(Context context,
                       LoginService loginService,
                       AuthRepository tracker,
                        LoginTrackingListener loginMethodHandler,
                       final Prefetcher cacheWarmer,
                       final LaunchCommand loginCompletedAction,
                       CurrentUserProvider scheduler,
                        LocaleProvider localeStore) {
        emailWatcher = new EmailTextWatcher(this);
        passwordWatcher = new PasswordTextWatcher(this);
        // The initial snapshot has an empty email and password; fields not set here keep whatever
        // the builder yields by default.
        final LoginFormState.Copy.Builder builder = LoginFormState.builder();
        builder.setEmail("");;
        builder.setPassword("");
        final LoginFormState loginState = builder.build();
        state = new ObservableField<>(loginState);
        disposables = new io.reactivex.disposables.CompositeDisposable();

        this.context = context;
        this.loginService = loginService;
        this.tracker = tracker;
        this.loginMethodHandler = loginMethodHandler;
        this.cacheWarmer = cacheWarmer;
        this.loginCompletedAction = loginCompletedAction;
        this.scheduler = scheduler;
        this.localeStore = localeStore;
    }

    /**
     * True only when neither value is null or empty; for example, a filled email with an empty
     * password gives false.
     */
    final boolean areCredentialsValid(final String email, final String password) {
        return !StringUtils.isNullOrEmpty(email) && !StringUtils.isNullOrEmpty(password);
    }

    /**
     * HttpError failures show the detail text from the server's API error, and any other throwable
     * falls back to the generic message. Both paths switch loading off so the form is usable
     * again.
     */
    private void handleError(final Throwable throwable) {
        final LoginFormState current = state.getValue();

        if (throwable instanceof ServerException.HttpError) {
            final LoginFormState.Copy.Builder editor = current.toBuilder();
            editor.setError(((ServerException.HttpError) throwable).getApiError().getDetail());
            editor.setLoading(false);
            state.setValue(editor.build());
        } else {
            showGenericError(current);
        }
    }

    private void showGenericError(final LoginFormState current) {
        final LoginFormState.Copy.Builder editor = current.toBuilder();
        editor.setError(context.getString(R.string.generic_error_message));
        editor.setLoading(false);
        state.setValue(editor.build());
    }

    @Override
    public void onScreenPaused() {
        // Disposing the pending login means its success and error callbacks never run, so a
        // request cut off here leaves loading true until onScreenResumed.
        disposables.clear();
    }

    @Override
    public TextWatcher getEmailWatcher() {
        return emailWatcher;
    }

    @Override
    public void onScreenResumed() {
        // Recomputes valid from the stored email and password and forces loading off, which clears
        // the progress left by a login that onScreenPaused cancelled.
        final LoginFormState current = state.getValue();
        final String email = current.getEmail();
        final String password = current.getPassword();

        final LoginFormState.Copy.Builder builder = current.toBuilder();
        builder.setValid(areCredentialsValid(email, password));
        builder.setLoading(false);
        state.setValue(builder.build());
    }

    @Override
    public TextWatcher getPasswordWatcher() {
        return passwordWatcher;
    }

    @Override
    public void onForgotPasswordClicked() {
        final Locale locale = localeStore.getLocale();
        // Joins the accounts base URL, the locale's language code and the reset path; a language
        // code of fr yields the base followed by fr/accounts/password/new.
        final String link = getAccountsBaseUrl() + LocaleUtils.getLanguageCode(locale) + "/accounts/password/new";

        final Intent forgotPasswordIntent = new Intent(Intent.ACTION_VIEW);
        forgotPasswordIntent.setData(Uri.parse(link));
        context.startActivity(forgotPasswordIntent);
    }


    @Override
    public void onLoginClicked() {
        // Captured before the update below, so the request uses the email and password as they
        // stood at the click.
        final LoginFormState current = state.getValue();

        final LoginFormState.Copy.Builder builder = current.toBuilder();
        // Clears any earlier error and shows progress before the request is subscribed.
        builder.setError("");
        builder.setLoading(true);
        state.setValue(builder.build());

        // Login completes first, and only then is the current user fetched. subscribeOn moves both
        // onto the io scheduler, and observeOn delivers results on the main thread, where state is
        // updated.
        final io.reactivex.disposables.Disposable loginSubscription = loginService.login(current.getEmail(), current.getPassword())
                .andThen(scheduler.currentUser())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<ApiUser>) apiUser -> {
                    // Builds from the latest state, so edits typed while the request ran are
                    // kept.
                    final LoginFormState.Copy.Builder builder1 = state.getValue().toBuilder();
                    builder1.setError("");
                    builder1.setLoading(false);
                    state.setValue(builder1.build());
                    // After the state update, success is tracked, then the cache prefetch starts
                    // without being waited on, then the launch command runs, and the callback is
                    // told last.
                    loginMethodHandler.onLoginSuccess(AccountProvider.EMAIL);
                    warmUpCache();

                    loginCompletedAction.execute();

                    // Reads the field once so the null check and the call use the same value.
                    final Callback listener = this.listener;
                    if(listener != null){
                        listener.onCompleted();
                    }
                }, throwable -> {
                    // The navigation callback is not called on failure.
                    handleError(throwable);
                    loginMethodHandler.onLoginFailure(AccountProvider.EMAIL);
                });
        // Tracked so onScreenPaused can cancel it.
        disposables.add(loginSubscription);
    }

    @Override
    public void addStateObserver(final FieldObserver<LoginFormState> observer) {
        state.addObserver(observer);
    }


    /**
     * Fire-and-forget: the subscription is not kept, so pausing the screen does not stop it, and
     * errors are only logged. observeOn only sets where the completion and error handlers run.
     */
    private void warmUpCache() {
        cacheWarmer.prefetch()
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, throwable -> {
                    timber.log.Timber.e(throwable, "Failed to warm up cache");
                });
    }

    @Override
    public void removeStateObserver(final FieldObserver<LoginFormState> observer) {
        state.deleteObserver(observer);
    }

    @Override
    public void setNavigationListener(final Callback listener) {
        // Replaces any earlier callback; passing null stops completion notices.
        this.listener = listener;
    }

    private String getAccountsBaseUrl() {
        return "https://accounts.languageapp.example/";
    }
}
