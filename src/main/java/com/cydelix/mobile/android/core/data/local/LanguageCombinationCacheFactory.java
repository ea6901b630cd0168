/*
 * Dagger factory that builds a new LanguageCombinationCacheImpl on every get call. It takes the
 * preference that backs the cache from the injected provider at that moment.
 */
package com.cydelix.mobile.android.core.data.local;

import com.f2prateek.rx.preferences2.Preference;
import dagger.internal.Factory;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import javax.inject.Provider;

public final class LanguageCombinationCacheFactory implements Factory<LanguageCombinationCacheImpl> {
  private final Provider<Preference<ApiLanguageCombination>> provider;

  public LanguageCombinationCacheFactory(Provider<Preference<ApiLanguageCombination>> provider) {
    this.provider = provider;
  }

  public static LanguageCombinationCacheFactory create(Provider<Preference<ApiLanguageCombination>> provider) {
    return new LanguageCombinationCacheFactory(provider);
  }

  @Override
  public LanguageCombinationCacheImpl get() {
    return new LanguageCombinationCacheImpl(provider.get());
  }
}
