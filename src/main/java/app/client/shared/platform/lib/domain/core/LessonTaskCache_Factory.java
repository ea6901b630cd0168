/*
 * Supplies LessonTaskCache instances built on a DownloadTaskFactory whose type argument is Course
 * or a supertype of it, so any factory that can accept a Course fits. The provider is held
 * untouched until get(), and each get() builds a separate cache from its current result.
 */
package app.client.shared.platform.lib.domain.core;

import app.di.factory.core.DownloadTaskFactory;
import app.di.factory.core.LessonTaskCache;
import com.cydelix.mobile.android.core.domain.entities.Course;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonTaskCache_Factory implements Factory<LessonTaskCache> {
  private final Provider<DownloadTaskFactory<? super Course>> observer;
  public LessonTaskCache_Factory(
      final Provider<DownloadTaskFactory<? super Course>> observer) {
    this.observer = observer;
  }
  public static LessonTaskCache_Factory create(
      final Provider<DownloadTaskFactory<? super Course>> observer) {
    return new LessonTaskCache_Factory(observer);
  }
  @Override
  public LessonTaskCache get() {
    return new LessonTaskCache(observer.get());
  }
}
