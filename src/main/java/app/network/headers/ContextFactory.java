/*
 * Dagger factory that builds a new NetworkHeaders from the provided Context on each get(). The
 * Context is resolved only then, not at construction.
 */
package app.network.headers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<NetworkHeaders> {
  private final Provider<Context> context;

  public ContextFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public NetworkHeaders get() {
    return new NetworkHeaders(context.get());
  }

  public static ContextFactory create(Provider<Context> context) {
    return new ContextFactory(context);
  }
}
