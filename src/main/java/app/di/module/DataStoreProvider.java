/*
 * Supplies a LastUpdatedPrefFactory made by AppModule.trainerItemsCache from the
 * RxSharedPreferences the injected provider yields. get resolves that store again on every call,
 * and create wraps the constructor.
 */
package app.di.module;

import app.data.learneditems.LastUpdatedPrefFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataStoreProvider implements Factory<LastUpdatedPrefFactory> {
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider;

  public DataStoreProvider(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider)
  {
    this.provider = provider;
  }

  @Override public LastUpdatedPrefFactory get()
  {
    return provideDataStore(provider.get());
  }

  public static DataStoreProvider create(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider)
  {
    return new DataStoreProvider(provider);
  }

  /**
   * Usable without a factory instance when the store is already available. A null from AppModule
   * throws a NullPointerException instead of reaching the caller.
   */
  public static LastUpdatedPrefFactory provideDataStore(com.f2prateek.rx.preferences2.RxSharedPreferences preferenceStore)
  {
    return Preconditions.checkNotNull(AppModule.trainerItemsCache(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
