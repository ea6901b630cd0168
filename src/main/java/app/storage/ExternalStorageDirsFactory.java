/*
 * Builds a new ExternalStorageDirs on each get call from the Context the injected provider
 * returns. Being in the same package lets it reach that package-private constructor.
 */
package app.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalStorageDirsFactory implements Factory<ExternalStorageDirs> {
  private final Provider<Context> provider;

  public ExternalStorageDirsFactory(Provider<Context> provider)
  {
    this.provider = provider;
  }

  @Override public ExternalStorageDirs get()
  {
    return new ExternalStorageDirs(provider.get());
  }

  public static ExternalStorageDirsFactory create(Provider<Context> provider)
  {
    return new ExternalStorageDirsFactory(provider);
  }
}
