package app.network.di;

import b.d.a.a.f_2;

import javax.inject.Provider;

public final class ApiBaseUrlFactory implements c.a.d_2<String> {
  private final Provider<f_2<Boolean>> stagingFlagProvider;

  public ApiBaseUrlFactory(Provider<f_2<Boolean>> stagingFlagProvider) {
    this.stagingFlagProvider = stagingFlagProvider;
  }

  public static ApiBaseUrlFactory create(Provider<f_2<Boolean>> stagingFlagProvider) {
    return new ApiBaseUrlFactory(stagingFlagProvider);
  }

  /**
   * The flag is read when this runs. A String already returned does not change if the flag changes
   * later.
   */
  public static String provideBaseUrl(f_2<Boolean> stagingFlag) {
    return c.a.i_2.a(ApiUrlResolver.resolveBaseUrl(stagingFlag), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideBaseUrl(stagingFlagProvider.get());
  }
}
