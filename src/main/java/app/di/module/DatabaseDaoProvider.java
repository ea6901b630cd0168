/*
 * Supplies a LessonDao by passing the AppDatabase from the injected provider to
 * AppModule.provideDownloadDao each time get runs. create is a static wrapper around the
 * constructor.
 */
package app.di.module;

import app.caltatec.completions.storage.LessonDao;

import com.cydelix.mobile.android.core.data.local.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseDaoProvider implements Factory<LessonDao> {
  private final Provider<AppDatabase> provider;

  public DatabaseDaoProvider(Provider<AppDatabase> provider)
  {
    this.provider = provider;
  }

  @Override public LessonDao get()
  {
    return provideDatabaseDao(provider.get());
  }

  public static DatabaseDaoProvider create(Provider<AppDatabase> provider)
  {
    return new DatabaseDaoProvider(provider);
  }

  /**
   * Guards the AppModule result with checkNotNull, so a null DAO raises a NullPointerException
   * here.
   */
  public static LessonDao provideDatabaseDao(AppDatabase appDatabase)
  {
    return Preconditions.checkNotNull(AppModule.provideDownloadDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
