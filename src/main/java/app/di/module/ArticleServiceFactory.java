/*
 * Supplies the AlphabetApi client by passing the provided Retrofit to
 * AppModule.provideProgressSyncService, which calls retrofit.create for that interface.
 * Preconditions throws a NullPointerException with the fixed message if the result were null.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.alphabet.AlphabetApi;

import retrofit2.Retrofit;

public final class ArticleServiceFactory implements Factory<AlphabetApi> {
  private final Provider<Retrofit> provider;

  public ArticleServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static ArticleServiceFactory create(Provider<Retrofit> provider) {
    return new ArticleServiceFactory(provider);
  }

  public static AlphabetApi provideArticleService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.provideProgressSyncService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AlphabetApi get() {
    // Every call makes a new proxy from whatever Retrofit the provider returns.
    return provideArticleService(provider.get());
  }
}
