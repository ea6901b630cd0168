/*
 * Dagger factory that creates a new RateUsTracker on each get() call, reading one value from each
 * of six providers. Five of them feed the base tracker's context sources, and the EventListener is
 * where the finished events are sent.
 */
package com.cydelix.mobile.android.core.presentation.rateapp.tracking;

import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.alphabet.repository.AuthRepository;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateUsTrackerFactory implements Factory<RateUsTracker> {
    /**
     * The numbered names mark parameter position, not the meaning of each dependency; the
     * EventListener provider sits between the second and third.
     */
    private final Provider<LanguageCombinationSource> firstProvider;
    private final Provider<AuthRepository> secondProvider;
    private final Provider<EventListener> trackerProvider;
    private final Provider<UserAgentSource> thirdProvider;
    private final Provider<DeviceIdentifier> fourthProvider;
    private final Provider<Clock> fifthProvider;

    public RateUsTrackerFactory(Provider<LanguageCombinationSource> firstProvider,
                                Provider<AuthRepository> secondProvider,
                                Provider<EventListener> trackerProvider,
                                Provider<UserAgentSource> thirdProvider,
                                Provider<DeviceIdentifier> fourthProvider,
                                Provider<Clock> fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.trackerProvider = trackerProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Static creation method that only calls the constructor; nothing is cached, so each call
     * returns a separate factory.
     */
    public static RateUsTrackerFactory create(Provider<LanguageCombinationSource> firstProvider,
                                              Provider<AuthRepository> secondProvider,
                                              Provider<EventListener> trackerProvider,
                                              Provider<UserAgentSource> thirdProvider,
                                              Provider<DeviceIdentifier> fourthProvider,
                                              Provider<Clock> fifthProvider) {
        return new RateUsTrackerFactory(firstProvider, secondProvider, trackerProvider, thirdProvider, fourthProvider, fifthProvider);
    }

    @Override
    public RateUsTracker get() {
        // Arguments must follow RateUsTracker's constructor order, with the EventListener third;
        // all six types are distinct, so a wrong order would not compile.
        return new RateUsTracker(firstProvider.get(), secondProvider.get(), trackerProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
    }
}
