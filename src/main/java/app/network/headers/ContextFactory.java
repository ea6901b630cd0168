package app.network.headers;

import android.content.Context;

import c.a.d_2;

import javax.inject.Provider;

/**
 * Builds a new NetworkHeaders from the current Context on each get().
 */
public final class ContextFactory implements d_2<NetworkHeaders> {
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
