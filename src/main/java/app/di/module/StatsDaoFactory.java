/*
 * Supplies CompletionsDao: get() takes the AppDatabase from the provider and returns its
 * completionDao() through AppModule.provideStatsDao. Preconditions throws a NullPointerException
 * if that result were null.
 */
package app.di.module;

import app.caltatec.completions.storage.CompletionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.data.local.AppDatabase;

import javax.inject.Provider;

public final class StatsDaoFactory implements Factory<CompletionsDao> {
  private final Provider<AppDatabase> provider;

  public StatsDaoFactory(Provider<AppDatabase> provider) {
    this.provider = provider;
  }

  public static StatsDaoFactory create(Provider<AppDatabase> provider) {
    return new StatsDaoFactory(provider);
  }

  public static CompletionsDao provideStatsDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNull(AppModule.provideStatsDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CompletionsDao get() {
    // Resolving this DAO resolves the database through the provider first, so any failure to build
    // the database shows up here.
    return provideStatsDao(provider.get());
  }
}
