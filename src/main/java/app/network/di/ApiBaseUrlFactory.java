/*
 * Dagger factory for the API base URL string. It resolves the staging-flag preference and lets
 * ApiUrlResolver choose the URL.
 */
package app.network.di;

import com.f2prateek.rx.preferences2.Preference;

import javax.inject.Provider;

public final class ApiBaseUrlFactory implements dagger.internal.Factory<String> {
  private final Provider<Preference<Boolean>> stagingFlagProvider;

  public ApiBaseUrlFactory(Provider<Preference<Boolean>> stagingFlagProvider) {
    this.stagingFlagProvider = stagingFlagProvider;
  }

  public static ApiBaseUrlFactory create(Provider<Preference<Boolean>> stagingFlagProvider) {
    return new ApiBaseUrlFactory(stagingFlagProvider);
  }

  public static String provideBaseUrl(Preference<Boolean> stagingFlag) {
    return dagger.internal.Preconditions.checkNotNull(ApiUrlResolver.resolveBaseUrl(stagingFlag), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    // The flag is read on every get(), so a flag change affects only URLs requested afterwards.
    // Strings already injected keep their earlier value.
    return provideBaseUrl(stagingFlagProvider.get());
  }
}
