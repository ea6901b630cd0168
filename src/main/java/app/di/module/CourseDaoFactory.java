/*
 * Supplies AlphabetDao: get() takes the AppDatabase from the provider and returns its
 * alphabetDao() through AppModule.provideCourseDao. Preconditions throws a NullPointerException if
 * that result were null.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.data.local.AppDatabase;

import db.alphabet.AlphabetDao;

import javax.inject.Provider;

public final class CourseDaoFactory implements Factory<AlphabetDao> {
  private final Provider<AppDatabase> provider;

  public CourseDaoFactory(Provider<AppDatabase> provider) {
    this.provider = provider;
  }

  public static CourseDaoFactory create(Provider<AppDatabase> provider) {
    return new CourseDaoFactory(provider);
  }

  public static AlphabetDao provideCourseDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNull(AppModule.provideCourseDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AlphabetDao get() {
    // Resolving the DAO resolves the database through the provider first, so a failure to build
    // the database surfaces here.
    return provideCourseDao(provider.get());
  }
}
