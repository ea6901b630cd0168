/*
 * Supplies the Room AppDatabase: get() takes a Context from the provider and hands it to
 * AppModule.provideAppDatabase, which configures the database file and its migrations.
 * Preconditions rejects a null result.
 */
package app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.data.local.AppDatabase;

import javax.inject.Provider;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> provider;

  public AppDatabaseFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  public static AppDatabaseFactory create(Provider<Context> provider) {
    return new AppDatabaseFactory(provider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    return Preconditions.checkNotNull(AppModule.provideAppDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppDatabase get() {
    // Nothing here caches the database, so every call runs the Room builder again.
    return provideAppDatabase(provider.get());
  }
}
