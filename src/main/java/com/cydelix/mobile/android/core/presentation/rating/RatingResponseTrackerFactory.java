/*
 * Dagger factory for RatingResponseTracker: each get() builds a new tracker from one value drawn
 * from each of six providers, in the order they were given to the constructor. Unlike the rate-us
 * tracker factory, this one takes the EventListener provider last.
 */
package com.cydelix.mobile.android.core.presentation.rating;

import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.alphabet.repository.AuthRepository;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingResponseTrackerFactory implements Factory<RatingResponseTracker> {
    /**
     * Numbered names mark position only; the first five hold the language combination, auth, user
     * agent, device and clock sources.
     */
    private final Provider<LanguageCombinationSource> firstProvider;
    private final Provider<AuthRepository> secondProvider;
    private final Provider<UserAgentSource> thirdProvider;
    private final Provider<DeviceIdentifier> fourthProvider;
    private final Provider<Clock> fifthProvider;
    private final Provider<EventListener> trackerProvider;

    public RatingResponseTrackerFactory(Provider<LanguageCombinationSource> firstProvider,
                                        Provider<AuthRepository> secondProvider,
                                        Provider<UserAgentSource> thirdProvider,
                                        Provider<DeviceIdentifier> fourthProvider,
                                        Provider<Clock> fifthProvider,
                                        Provider<EventListener> trackerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Static entry point that forwards all six providers unchanged to the constructor, in the same
     * argument order.
     */
    public static RatingResponseTrackerFactory create(Provider<LanguageCombinationSource> firstProvider,
                                                      Provider<AuthRepository> secondProvider,
                                                      Provider<UserAgentSource> thirdProvider,
                                                      Provider<DeviceIdentifier> fourthProvider,
                                                      Provider<Clock> fifthProvider,
                                                      Provider<EventListener> trackerProvider) {
        return new RatingResponseTrackerFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, trackerProvider);
    }

    @Override
    public RatingResponseTracker get() {
        // Each call asks every provider for a value, so whether trackers share dependencies
        // depends on how those providers are bound; the EventListener goes last, matching the
        // order of the factory's own parameters.
        return new RatingResponseTracker(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), trackerProvider.get());
    }
}
