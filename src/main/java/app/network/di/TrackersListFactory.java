/*
 * Dagger factory for the list of EventListener objects. get() resolves five tracker instances and
 * passes them to TrackingModule.createTrackers, which builds the list. Each field name differs
 * from the type it supplies, so the types, not the names, show which argument each provider feeds.
 */
package app.network.di;

import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.common.tracking.EventTracker;
import com.cydelix.mobile.android.core.common.tracking.EventTracker2;
import com.cydelix.mobile.android.core.common.tracking.FirebaseTracker;
import com.cydelix.mobile.android.core.common.tracking.adjust.AdjustTracker;
import com.cydelix.mobile.android.core.common.tracking.facebook.FacebookTracker;

import java.util.List;

import javax.inject.Provider;

public final class TrackersListFactory implements dagger.internal.Factory<List<EventListener>> {
  private final Provider<EventTracker> trackerProvider;

  /**
   * Supplies the AdjustTracker, passed as the second argument.
   */
  private final Provider<AdjustTracker> trackerTypeProvider;

  /**
   * Supplies the FacebookTracker, passed as the third argument.
   */
  private final Provider<FacebookTracker> trackerFilterProvider;

  /**
   * Supplies the EventTracker2, passed as the fourth argument.
   */
  private final Provider<EventTracker2> trackerConfigProvider;

  /**
   * Supplies the FirebaseTracker, passed as the last argument.
   */
  private final Provider<FirebaseTracker> trackerOptionsProvider;

  public TrackersListFactory(Provider<EventTracker> trackerProvider,
      Provider<AdjustTracker> trackerTypeProvider,
      Provider<FacebookTracker> trackerFilterProvider,
      Provider<EventTracker2> trackerConfigProvider,
      Provider<FirebaseTracker> trackerOptionsProvider) {
    this.trackerProvider = trackerProvider;
    this.trackerTypeProvider = trackerTypeProvider;
    this.trackerFilterProvider = trackerFilterProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.trackerOptionsProvider = trackerOptionsProvider;
  }

  public static TrackersListFactory create(Provider<EventTracker> trackerProvider,
      Provider<AdjustTracker> trackerTypeProvider, Provider<FacebookTracker> trackerFilterProvider,
      Provider<EventTracker2> trackerConfigProvider,
      Provider<FirebaseTracker> trackerOptionsProvider) {
    return new TrackersListFactory(trackerProvider, trackerTypeProvider, trackerFilterProvider, trackerConfigProvider, trackerOptionsProvider);
  }

  /**
   * The parameter names type, filter, config and options follow the field names, not the tracker
   * kinds. The argument types decide what each one carries.
   */
  public static List<EventListener> provideTrackers(EventTracker tracker, AdjustTracker type,
      FacebookTracker filter, EventTracker2 config, FirebaseTracker options) {
    return dagger.internal.Preconditions.checkNotNull(TrackingModule.createTrackers(tracker, type, filter, config, options), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<EventListener> get() {
    // All five providers are resolved left to right on every call, before createTrackers runs. A
    // provider that throws stops the call before the list is built.
    return provideTrackers(trackerProvider.get(), trackerTypeProvider.get(), trackerFilterProvider.get(), trackerConfigProvider.get(), trackerOptionsProvider.get());
  }
}
