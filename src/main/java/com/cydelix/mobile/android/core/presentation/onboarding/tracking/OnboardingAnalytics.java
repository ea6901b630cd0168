/*
 * Sends onboarding analytics events. Each track method builds an event with BaseEventTracker's
 * newEvent, adds any fields, then passes it through attachContext and hands the result to the
 * EventListener. The constructor forwards five of its six dependencies to BaseEventTracker and
 * keeps only the listener for itself. Every track method returns as soon as it subscribes, and the
 * work runs later on the RxJava io scheduler.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.tracking;

import android.annotation.SuppressLint;

import app.alphabet.repository.AuthRepository;
import app.lesson.download2.LanguageCombinationSource;
import app.inject.session.factory.BaseEventTracker;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;

import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.common.tracking.models.Event;

public class OnboardingAnalytics extends BaseEventTracker implements OnboardingTracker {

  private final EventListener tracker;

  protected OnboardingAnalytics(
      LanguageCombinationSource languageCombinationSource,
      AuthRepository authRepository,
      EventListener tracker,
      UserAgentSource userAgentSource,
      DeviceIdentifier deviceIdentifier,
      Clock clock) {
    super(languageCombinationSource, authRepository, userAgentSource, deviceIdentifier, clock);

    this.tracker = tracker;
  }

  @SuppressLint("CheckResult")
  @Override
  public void trackNodeShown(String nodeType) {
    // node_type comes from the caller. The other three fields are fixed for every node event and
    // tag it with provider core.android, flow onboarding and flow version 1.
    final Event event = newEvent("lead_funnel:node:shown");
    event.putString("node_type", nodeType);
    event.putString("provider", "core.android");
    event.putString("flow_id", "onboarding");
    event.putString("flow_version", "1");
    // subscribeOn and observeOn both use io, so attachContext's work and tracker.track run off the
    // caller's thread. The empty error consumer swallows any failure, and in that case the event
    // is never tracked. The returned Disposable is dropped, which is why CheckResult is
    // suppressed.
    attachContext(event)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .subscribe((io.reactivex.functions.Consumer<Event>) tracker::track, io.reactivex.internal.functions.Functions.emptyConsumer());
  }

  @SuppressLint("CheckResult")
  @Override
  public void trackOnboardingStarted() {
    // The started and language-selected events get no fields beyond what newEvent and
    // attachContext add.
    final Event event = newEvent("mobile:onboarding:started");

    attachContext(event)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .subscribe((io.reactivex.functions.Consumer<Event>) tracker::track, io.reactivex.internal.functions.Functions.emptyConsumer());
  }

  @SuppressLint("CheckResult")
  @Override
  public void trackLanguageSelected() {
    final Event event = newEvent("mobile:onboarding:language:selected");

    attachContext(event)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .subscribe((io.reactivex.functions.Consumer<Event>) tracker::track, io.reactivex.internal.functions.Functions.emptyConsumer());
  }

  @Override protected int moduleId() {
    return 5;
  }
}
