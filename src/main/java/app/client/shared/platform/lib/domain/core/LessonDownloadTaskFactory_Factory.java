/*
 * Adapts a provider of a DownloadManager over Lesson2 into a Factory for
 * LessonDownloadTaskFactory. The constructor and create only store that provider, so no manager is
 * requested until get(). Each get() call then wraps whatever the provider returns in a new
 * LessonDownloadTaskFactory.
 */
package app.client.shared.platform.lib.domain.core;

import app.di.factory.core.DownloadManager;
import app.di.factory.core.LessonDownloadTaskFactory;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonDownloadTaskFactory_Factory implements Factory<LessonDownloadTaskFactory> {
  private final Provider<DownloadManager<Lesson2>> source;
  public LessonDownloadTaskFactory_Factory(
      final Provider<DownloadManager<Lesson2>> source) {
    this.source = source;
  }
  public static LessonDownloadTaskFactory_Factory create(
      final Provider<DownloadManager<Lesson2>> source) {
    return new LessonDownloadTaskFactory_Factory(source);
  }
  @Override
  public LessonDownloadTaskFactory get() {
    return new LessonDownloadTaskFactory(source.get());
  }
}
