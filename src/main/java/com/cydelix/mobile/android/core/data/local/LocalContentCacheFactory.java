/*
 * Dagger factory that returns a fresh FileReviewSessionStore on each get() call, built from the
 * current Moshi, Clock and File values of its providers; create() only wraps the constructor and
 * resolves nothing.
 */
package com.cydelix.mobile.android.core.data.local;

import app.clock.Clock;

import com.squareup.moshi.Moshi;

import java.io.File;

import javax.inject.Provider;

public final class LocalContentCacheFactory implements dagger.internal.Factory<FileReviewSessionStore> {
  private final Provider<Moshi> moshi;
  private final Provider<Clock> store;
  private final Provider<File> file;

  public LocalContentCacheFactory(Provider<Moshi> moshi, Provider<Clock> store, Provider<File> file) {
    this.moshi = moshi;
    this.store = store;
    this.file = file;
  }

  @Override
  public FileReviewSessionStore get() {
    return new FileReviewSessionStore(moshi.get(), store.get(), file.get());
  }

  public static LocalContentCacheFactory create(Provider<Moshi> moshi, Provider<Clock> store, Provider<File> file) {
    return new LocalContentCacheFactory(moshi, store, file);
  }
}
