/*
 * Produces MediaDownloadCache instances from a provider of any DownloadTaskFactory that accepts
 * Lesson2, meaning its type argument is Lesson2 or a supertype. Building this factory resolves
 * nothing. Every get() asks the provider once and constructs a new cache from the value it
 * returns.
 */
package app.client.shared.platform.lib.domain.core;

import app.di.factory.core.DownloadTaskFactory;
import app.di.factory.core.MediaDownloadCache;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaDownloadCache_Factory implements Factory<MediaDownloadCache> {
  private final Provider<DownloadTaskFactory<? super Lesson2>> observer;
  public MediaDownloadCache_Factory(
      final Provider<DownloadTaskFactory<? super Lesson2>> observer) {
    this.observer = observer;
  }
  public static MediaDownloadCache_Factory create(
      final Provider<DownloadTaskFactory<? super Lesson2>> observer) {
    return new MediaDownloadCache_Factory(observer);
  }
  @Override
  public MediaDownloadCache get() {
    return new MediaDownloadCache(observer.get());
  }
}
