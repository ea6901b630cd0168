/*
 * Dagger factory that builds a SingleThreadItemSoundPlayer from a Context, a MediaCache and a
 * MediaPlayerFactory, each taken from its own provider. The providers are stored at construction
 * and read only inside get(), so every call yields a new player built from freshly requested
 * dependencies.
 */
package app.learning.platform;

import android.content.Context;

import app.media.cache.MediaCache;

import javax.inject.Provider;

public final class ReminderSchedulerFactory implements dagger.internal.Factory<SingleThreadItemSoundPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaCache> mediaCacheProvider;

  private final Provider<MediaPlayerFactory> mediaPlayerFactoryProvider;

  public ReminderSchedulerFactory(Provider<Context> contextProvider,
      Provider<MediaCache> mediaCacheProvider,
      Provider<MediaPlayerFactory> mediaPlayerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.mediaCacheProvider = mediaCacheProvider;
    this.mediaPlayerFactoryProvider = mediaPlayerFactoryProvider;
  }

  public static ReminderSchedulerFactory create(Provider<Context> contextProvider,
      Provider<MediaCache> mediaCacheProvider,
      Provider<MediaPlayerFactory> mediaPlayerFactoryProvider) {
    return new ReminderSchedulerFactory(contextProvider, mediaCacheProvider, mediaPlayerFactoryProvider);
  }

  @Override
  public SingleThreadItemSoundPlayer get() {
    // The providers are resolved in the order context, cache, then player factory, which is the
    // argument order of the player's constructor.
    return new SingleThreadItemSoundPlayer(contextProvider.get(), mediaCacheProvider.get(), mediaPlayerFactoryProvider.get());
  }
}
