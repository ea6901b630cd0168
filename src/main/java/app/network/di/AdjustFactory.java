/*
 * Dagger factory for the AdjustConfig. get() takes a Context from contextProvider and hands it to
 * TrackingModule.createAdjustTracker through the static provideAdjust.
 */
package app.network.di;

import android.content.Context;

import com.adjust.sdk.AdjustConfig;

import javax.inject.Provider;

public final class AdjustFactory implements dagger.internal.Factory<AdjustConfig> {
  private final Provider<Context> contextProvider;

  public AdjustFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AdjustFactory create(Provider<Context> contextProvider) {
    return new AdjustFactory(contextProvider);
  }

  public static AdjustConfig provideAdjust(Context context) {
    // A null result from the module method raises NullPointerException with this message instead
    // of being injected.
    return dagger.internal.Preconditions.checkNotNull(TrackingModule.createAdjustTracker(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AdjustConfig get() {
    return provideAdjust(contextProvider.get());
  }
}
