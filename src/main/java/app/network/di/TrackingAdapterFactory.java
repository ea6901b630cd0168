/*
 * Dagger factory that resolves a Clock and passes it to TrackingModule.createTrackingAdapter to
 * get a JsonAdapter for Event.
 */
package app.network.di;

import app.clock.Clock;

import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.squareup.moshi.JsonAdapter;

import javax.inject.Provider;

public final class TrackingAdapterFactory implements dagger.internal.Factory<JsonAdapter<Event>> {
  /**
   * Supplies the Clock, despite its name.
   */
  private final Provider<Clock> trackingInfoProvider;

  public TrackingAdapterFactory(Provider<Clock> trackingInfoProvider) {
    this.trackingInfoProvider = trackingInfoProvider;
  }

  public static TrackingAdapterFactory create(Provider<Clock> trackingInfoProvider) {
    return new TrackingAdapterFactory(trackingInfoProvider);
  }

  public static JsonAdapter<Event> provideTrackingAdapter(Clock trackingInfo) {
    // TrackingEventAdapterFactory yields the same JsonAdapter<Event> type from
    // createEventTrackingAdapter. Mixing up the two factories still compiles, but calls a
    // different module method.
    return dagger.internal.Preconditions.checkNotNull(TrackingModule.createTrackingAdapter(trackingInfo), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JsonAdapter<Event> get() {
    return provideTrackingAdapter(trackingInfoProvider.get());
  }
}
