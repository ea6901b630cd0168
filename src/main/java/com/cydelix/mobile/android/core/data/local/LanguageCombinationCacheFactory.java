package com.cydelix.mobile.android.core.data.local;

import b.d.a.a.f_2;
import dagger.internal.Factory;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new LanguageCombinationCacheImpl around the value the
 * provider returns.
 */
public final class LanguageCombinationCacheFactory implements Factory<LanguageCombinationCacheImpl> {
  private final Provider<f_2<ApiLanguageCombination>> provider;

  public LanguageCombinationCacheFactory(Provider<f_2<ApiLanguageCombination>> provider) {
    this.provider = provider;
  }

  public static LanguageCombinationCacheFactory create(Provider<f_2<ApiLanguageCombination>> provider) {
    return new LanguageCombinationCacheFactory(provider);
  }

  @Override
  public LanguageCombinationCacheImpl get() {
    return new LanguageCombinationCacheImpl(provider.get());
  }
}
