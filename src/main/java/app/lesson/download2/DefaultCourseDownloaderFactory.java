/*
 * Dagger factory producing DefaultCourseDownloader from two download managers, one typed to Course
 * and one to Lesson2.
 */
package app.lesson.download2;

import app.di.factory.core.DownloadManager;

import com.cydelix.mobile.android.core.domain.entities.Course;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCourseDownloaderFactory implements Factory<DefaultCourseDownloader> {
  private final Provider<DownloadManager<Course>> sessionProvider;

  private final Provider<DownloadManager<Lesson2>> cacheProvider;

  public DefaultCourseDownloaderFactory(Provider<DownloadManager<Course>> sessionProvider,
      Provider<DownloadManager<Lesson2>> cacheProvider) {
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DefaultCourseDownloader get() {
    // The course manager goes first and the lesson manager second. Because the two providers
    // differ only in their type argument, the generic types are what keep them from being swapped.
    // A new downloader is built on every call.
    return new DefaultCourseDownloader(sessionProvider.get(), cacheProvider.get());
  }

  public static DefaultCourseDownloaderFactory create(Provider<DownloadManager<Course>> sessionProvider,
      Provider<DownloadManager<Lesson2>> cacheProvider) {
    return new DefaultCourseDownloaderFactory(sessionProvider, cacheProvider);
  }
}
