/*
 * Creates a new LocalLegalPageSource on each get call, taking the Context from the injected
 * provider at that moment.
 */
package legal.page;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalLegalPageSourceFactory implements Factory<LocalLegalPageSource> {
  private final Provider<Context> contextProvider;

  public LocalLegalPageSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LocalLegalPageSourceFactory create(Provider<Context> contextProvider) {
    return new LocalLegalPageSourceFactory(contextProvider);
  }


  @Override
  public LocalLegalPageSource get() {
    // This factory can reach the package-private constructor because both classes are in
    // legal.page.
    return new LocalLegalPageSource(contextProvider.get());
  }
}
