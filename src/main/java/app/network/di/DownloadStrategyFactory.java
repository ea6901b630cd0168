/*
 * Dagger factory for the auto-download preference. get() resolves the preference store and the
 * serializer and passes them to DownloadModule.provideDownloadStrategy, which binds them to a
 * fixed key with AUTOMATIC_WIFI as the default.
 */
package app.network.di;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode;
import com.cydelix.mobile.android.core.domain.entities.mapping.ContentDownloadStrategySerializer;

import javax.inject.Provider;

/**
 * managerProvider supplies the RxSharedPreferences argument, and strategyProvider supplies the
 * ContentDownloadStrategySerializer. The names do not match the types.
 */
public final class DownloadStrategyFactory implements dagger.internal.Factory<Preference<AutoDownloadMode>> {
  private final Provider<RxSharedPreferences> managerProvider;

  private final Provider<ContentDownloadStrategySerializer> strategyProvider;

  public DownloadStrategyFactory(Provider<RxSharedPreferences> managerProvider,
      Provider<ContentDownloadStrategySerializer> strategyProvider) {
    this.managerProvider = managerProvider;
    this.strategyProvider = strategyProvider;
  }

  public static DownloadStrategyFactory create(Provider<RxSharedPreferences> managerProvider,
      Provider<ContentDownloadStrategySerializer> strategyProvider) {
    return new DownloadStrategyFactory(managerProvider, strategyProvider);
  }

  public static Preference<AutoDownloadMode> provideDownloadStrategy(RxSharedPreferences store,
      ContentDownloadStrategySerializer contentDownloadStrategySerializer) {
    // The null check guards only the Preference object. Any stored value is read later through the
    // Preference, not here.
    return dagger.internal.Preconditions.checkNotNull(DownloadModule.provideDownloadStrategy(store, contentDownloadStrategySerializer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Preference<AutoDownloadMode> get() {
    // The store must come first and the serializer second. Their types differ, so swapping the
    // providers fails to compile instead of wiring them wrongly.
    return provideDownloadStrategy(managerProvider.get(), strategyProvider.get());
  }
}
