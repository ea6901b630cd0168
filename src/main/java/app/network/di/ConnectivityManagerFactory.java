/*
 * Dagger factory that resolves a Context on each get() and returns its ConnectivityManager through
 * SystemServices.provideConnectivityManager.
 */
package app.network.di;

import android.content.Context;
import android.net.ConnectivityManager;

import javax.inject.Provider;

public final class ConnectivityManagerFactory implements dagger.internal.Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public ConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConnectivityManagerFactory create(Provider<Context> contextProvider) {
    return new ConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context context) {
    // SystemServices casts getSystemService without checking for null. A missing service is
    // therefore caught here and reported as NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(SystemServices.provideConnectivityManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }
}
