/*
 * Dagger factory that wraps the ReviewSessionArrayStore from its provider in a new
 * ReviewSessionLocalStore on every get call.
 */
package com.cydelix.mobile.android.core.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStoreFactory implements Factory<ReviewSessionLocalStore> {
  private final Provider<ReviewSessionArrayStore> provider;

  public LocalStoreFactory(Provider<ReviewSessionArrayStore> provider) {
    this.provider = provider;
  }

  public static LocalStoreFactory create(Provider<ReviewSessionArrayStore> provider) {
    return new LocalStoreFactory(provider);
  }

  @Override
  public ReviewSessionLocalStore get() {
    return new ReviewSessionLocalStore(provider.get());
  }
}
