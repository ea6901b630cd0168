/*
 * Dagger factory producing a new MapViewModelFactory on every get(), each built from the creator
 * map the provider returns at that time.
 */
package app.ui.base.viewmodel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MapViewModelFactoryFactory<VM> implements Factory<MapViewModelFactory<VM>> {
  private final Provider<Map<Class<? extends VM>, Provider<VM>>> creatorsProvider;

  public MapViewModelFactoryFactory(Provider<Map<Class<? extends VM>, Provider<VM>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  public static <VM> MapViewModelFactoryFactory<VM> of(Provider<Map<Class<? extends VM>, Provider<VM>>> creatorsProvider) {
    return new MapViewModelFactoryFactory<VM>(creatorsProvider);
  }

  @Override
  public MapViewModelFactory<VM> get() {
    return new MapViewModelFactory<VM>(creatorsProvider.get());
  }
}
