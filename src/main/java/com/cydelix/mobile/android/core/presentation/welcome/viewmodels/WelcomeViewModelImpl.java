/*
 * Drives the welcome screen: it publishes a WelcomeScreenModel through an observable field, hands
 * out click listeners, and starts the onboarding flow either on a click or automatically once the
 * screen has stayed resumed for timeoutMinutes. onScreenResumed arms the timer, sends a one-time
 * tracking event and rebuilds the state; dispose clears the stored timer subscriptions, so the
 * view calls it on pause before the next resume. The language in olaName picks which of two
 * commands the onboarding path runs and whether a formatted app name is shown.
 */
package com.cydelix.mobile.android.core.presentation.welcome.viewmodels;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;
import app.rx.extensions.ObservableConsumer;
import app.di.factory.reminder.AccountStore;
import app.learning.platform.SupportedLanguages;

import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.common.tracking.models.UserPropertiesKt;
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;
import com.cydelix.mobile.android.core.presentation.welcome.model.WelcomeScreenModel;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider;
import com.cydelix.mobile.android.core.presentation.navigation.commands.NavigationCommand;
import com.cydelix.mobile.android.core.presentation.navigation.commands.PathCommand;
import com.cydelix.mobile.android.core.presentation.auth.commands.LoginCommand;
import com.cydelix.mobile.android.it.R;

import java.util.concurrent.TimeUnit;

public class WelcomeViewModelImpl implements WelcomeViewModel {
    /**
     * Created once per view model, so its click count survives pause and resume.
     */
    private final View.OnClickListener easterEggListener = new ClickCounterListener(this);
    private final int timeoutMinutes;
    //UI Observable
    private ObservableField<WelcomeScreenModel> stateObservable;
    /**
     * Receives each timer's Disposable through doOnSubscribe; dispose() clears it.
     */
    private ObservableConsumer disposables = new ObservableConsumer();
    private final LoginCommand startAction;
    private final NavigationCommand loginAction;
    private final PathCommand olaLoginAction;
    private OnboardingTracker loginTracker;
    private AccountStore experimentTracker;
    private EventListener eventTracker;
    private final RemoteConfigSource resources;
    private final ResourceProvider stringProvider;
    /**
     * Ensures the anonymous-user event is sent only on the first resume of this instance.
     */
    private boolean firstResume = true;
    private final String olaName;
    // View callbacks
    private final View.OnClickListener startClickListener = view -> {
        // True only when the clicked view's tag is the string "ab:experiment"; a null or other tag
        // reports false without throwing.
        experimentTracker.trackWelcomeFunnelStart("ab:experiment".equals(view.getTag()));
        onStartClicked();
    };
    private final View.OnClickListener loginClickListener = view -> {
        experimentTracker.trackWelcomeLoginRegister("ab:experiment".equals(view.getTag()));
        // Same path the resume timer takes when it fires.
        startOlaOrLogin();
    };

    WelcomeViewModelImpl(final LoginCommand startAction,
                         final NavigationCommand loginAction,
                         final PathCommand olaLoginAction,
                         final int timeoutMinutes, final String olaName,
                         final OnboardingTracker loginTracker, final AccountStore experimentTracker, final EventListener eventTracker,
                         final RemoteConfigSource resources, final ResourceProvider stringProvider) {
        stateObservable = new ObservableField<>();
        this.startAction = startAction;
        this.loginAction = loginAction;
        this.olaLoginAction = olaLoginAction;
        this.timeoutMinutes = timeoutMinutes;
        this.olaName = olaName;
        this.loginTracker = loginTracker;
        this.experimentTracker = experimentTracker;
        this.eventTracker = eventTracker;
        this.resources = resources;
        this.stringProvider = stringProvider;
    }

    private void startOlaOrLogin() {
        loginTracker.trackOnboardingStarted();
        // An unsupported language runs the PathCommand; any other value runs the
        // NavigationCommand.
        if (SupportedLanguages.isUnsupportedLanguage(olaName)) {
            olaLoginAction.execute();
        } else {
            loginAction.execute();
        }
    }

    private void onStartClicked() {
        startAction.execute();
    }

    @Override
    public void removeObserver(final FieldObserver<WelcomeScreenModel> observer) {
        stateObservable.deleteObserver(observer);
    }

    @Override
    public View.OnClickListener getStartClickListener() {
        return startClickListener;
    }

    @Override
    public View.OnClickListener getLoginClickListener() {
        return loginClickListener;
    }

    @Override
    public void addObserver(final FieldObserver<WelcomeScreenModel> observer) {
        stateObservable.addObserver(observer);
    }

    @Override
    public void onScreenResumed() {
        // Start the ola or login flow automatically when the screen stays visible for too long
        io.reactivex.Completable.timer(timeoutMinutes, TimeUnit.MINUTES)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposables)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorComplete()
                .subscribe(this::startOlaOrLogin);

        if (firstResume) {
            firstResume = false;
            eventTracker.track(UserPropertiesKt.anonymousUserStatus());
        }
        //The view model exposes a public observable that drives the view.
        //We set the value and leave the view bind to the observer.
        stateObservable.setValue(buildState());
    }

    @Override
    public View.OnClickListener getEasterEggListener() {
        return easterEggListener;
    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    private WelcomeScreenModel buildState() {
        final boolean isSupportedLanguage = SupportedLanguages.isSupportedLanguage(olaName);
        // Shadows the field: a formatted app name for a supported language, otherwise null, and
        // the model carries whichever result comes out.
        final String olaName = isSupportedLanguage
                ? stringProvider.getFormattedCodes(R.string.welcome_screen_ola_app_name, this.olaName)
                : null;
        // Only the exact remote value "test" turns the swapped-buttons layout on; anything else,
        // including null, keeps the default, and the choice is logged on every build, so once per
        // resume.
        boolean switchButtonExperiment = "test".equals(resources.getString("welcome_screen_switch_start_and_login_button"));
        experimentTracker.trackWelcomeButtonsShown(switchButtonExperiment);
        return new WelcomeScreenModel(isSupportedLanguage, olaName, switchButtonExperiment);
    }

    final void playEasterEggAnimation(View view) {
        // Ends 3600 degrees past the view's current rotation; REVERSE with one repeat plays it
        // back, so the view returns to where it started.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", 360f * 10); //10 rotations
        rotation.setRepeatCount(1);
        rotation.setRepeatMode(android.animation.ValueAnimator.REVERSE);
        // Scales to zero and back the same way, so the logo shrinks away and regrows while
        // spinning.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f);
        scaleX.setRepeatCount(1);
        scaleX.setRepeatMode(android.animation.ValueAnimator.REVERSE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f);
        scaleY.setRepeatCount(1);
        scaleY.setRepeatMode(android.animation.ValueAnimator.REVERSE);
        AnimatorSet spin = new AnimatorSet();
        spin.playTogether(rotation, scaleX, scaleY);
        // Applied to each child, so each animator takes one second out and one back, about two
        // seconds overall.
        spin.setDuration(1000);
        spin.start();
    }
}
