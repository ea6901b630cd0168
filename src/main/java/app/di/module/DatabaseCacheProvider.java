/*
 * Supplies a TrainerItemsDao by calling AppModule.provideExerciseDao with the AppDatabase the
 * injected provider returns at each get call.
 */
package app.di.module;

import com.cydelix.mobile.android.core.data.local.AppDatabase;

import javax.inject.Provider;

import trainer.items.TrainerItemsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseCacheProvider implements Factory<TrainerItemsDao> {
  private final Provider<AppDatabase> provider;

  public DatabaseCacheProvider(Provider<AppDatabase> provider)
  {
    this.provider = provider;
  }

  @Override public TrainerItemsDao get()
  {
    return provideDatabaseCache(provider.get());
  }

  public static DatabaseCacheProvider create(Provider<AppDatabase> provider)
  {
    return new DatabaseCacheProvider(provider);
  }

  /**
   * DatabaseDaoProvider reads the same AppDatabase type to produce a LessonDao. Here, a null
   * result from AppModule throws a NullPointerException with the message shown.
   */
  public static TrainerItemsDao provideDatabaseCache(AppDatabase appDatabase)
  {
    return Preconditions.checkNotNull(AppModule.provideExerciseDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
