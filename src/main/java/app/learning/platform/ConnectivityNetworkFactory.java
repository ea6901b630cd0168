/*
 * Dagger factory that wraps a ConnectivityManager from its provider in a new
 * AndroidConnectivityChecker; create() is a static alias for the constructor.
 */
package app.learning.platform;

import android.net.ConnectivityManager;

import javax.inject.Provider;

public final class ConnectivityNetworkFactory implements dagger.internal.Factory<AndroidConnectivityChecker> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityNetworkFactory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static ConnectivityNetworkFactory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityNetworkFactory(connectivityManagerProvider);
  }

  @Override
  public AndroidConnectivityChecker get() {
    // The manager is fetched on each get() rather than when the factory is built, and each call
    // returns a new checker.
    return new AndroidConnectivityChecker(connectivityManagerProvider.get());
  }
}
