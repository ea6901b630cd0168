/*
 * Dagger factory that resolves a Clock and builds a JsonAdapter for Event through
 * TrackingModule.createEventTrackingAdapter.
 */
package app.network.di;

import app.clock.Clock;

import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.squareup.moshi.JsonAdapter;

import javax.inject.Provider;

public final class TrackingEventAdapterFactory implements dagger.internal.Factory<JsonAdapter<Event>> {
  /**
   * Supplies the Clock, whatever its name suggests.
   */
  private final Provider<Clock> trackingInfoProvider;

  public TrackingEventAdapterFactory(Provider<Clock> trackingInfoProvider) {
    this.trackingInfoProvider = trackingInfoProvider;
  }

  public static TrackingEventAdapterFactory create(Provider<Clock> trackingInfoProvider) {
    return new TrackingEventAdapterFactory(trackingInfoProvider);
  }

  public static JsonAdapter<Event> provideTrackingEventAdapter(Clock trackingInfo) {
    // This factory has the same input and output types as TrackingAdapterFactory but calls a
    // different module method. Code that needs this adapter must be wired to this factory, because
    // the compiler cannot tell the two apart.
    return dagger.internal.Preconditions.checkNotNull(TrackingModule.createEventTrackingAdapter(trackingInfo), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JsonAdapter<Event> get() {
    return provideTrackingEventAdapter(trackingInfoProvider.get());
  }
}
