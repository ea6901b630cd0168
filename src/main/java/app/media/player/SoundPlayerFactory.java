/*
 * Dagger factory that builds a new SoundPlayerImpl on every get(). It takes the MediaCache from
 * its provider at that moment, so each player gets whatever cache the provider then returns.
 */
package app.media.player;

import app.media.cache.MediaCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundPlayerFactory implements Factory<SoundPlayerImpl> {
  private final Provider<MediaCache> loaderProvider;

  public SoundPlayerFactory(Provider<MediaCache> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static SoundPlayerFactory of(Provider<MediaCache> loaderProvider) {
    return new SoundPlayerFactory(loaderProvider);
  }

  @Override
  public SoundPlayerImpl get() {
    return new SoundPlayerImpl(loaderProvider.get());
  }

}
