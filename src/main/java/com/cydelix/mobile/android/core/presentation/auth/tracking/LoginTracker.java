/*
 * Turns the three login callbacks into events named login:selected, login:failure and
 * login:success, each carrying the provider string from the AccountProvider. An event from the
 * BaseEventTracker base is enriched by attachContext on the io scheduler and then handed to the
 * EventListener. Errors in that chain are only logged, with the event name.
 */
package com.cydelix.mobile.android.core.presentation.auth.tracking;

import android.annotation.SuppressLint;

import app.alphabet.repository.AuthRepository;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.inject.session.factory.BaseEventTracker;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.cydelix.mobile.android.core.presentation.appevents.AccountProvider;

import timber.log.Timber;

public class LoginTracker extends BaseEventTracker implements LoginTrackingListener {

  private final EventListener tracker;

  LoginTracker(
    EventListener tracker, LanguageCombinationSource dataSource, AuthRepository authRepository, UserAgentSource userAgentSource, DeviceIdentifier deviceIdentifier, Clock clock) {
    super(dataSource, authRepository, userAgentSource, deviceIdentifier, clock);
    this.tracker = tracker;
  }

  @Override
  public void onLoginSelected(AccountProvider provider) {
    trackEvent("login:selected", provider);
  }

  @Override
  public void onLoginFailure(AccountProvider provider) {
    trackEvent("login:failure", provider);
  }

  @Override
  public void onLoginSuccess(AccountProvider provider) {
    trackEvent("login:success", provider);
  }

  /**
   * The Disposable is dropped, hence the suppression; the subscription cannot be cancelled and
   * runs to completion.
   */
  @SuppressLint("CheckResult")
  private void trackEvent(String name, AccountProvider accountProvider) {
    Event event = newEvent(name);
    // A null provider throws here, synchronously, before any work is scheduled.
    event.putString("provider", accountProvider.getProviderName());

    // The cast on tracker::track selects the Consumer overload of subscribe.
    attachContext(event)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.schedulers.Schedulers.io())
      .subscribe(
        (io.reactivex.functions.Consumer<Event>) tracker::track,
        e -> Timber.e(e, "Failed to track event %s", name)
      );
  }

  @Override
  protected int moduleId() {
    return 3;
  }

}
