package app.di.module;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageCombinationsProvider implements Factory<b.d.a.a.f_2<ApiLanguageCombination>> {
  private final Provider<b.d.a.a.m> provider;

  public LanguageCombinationsProvider(Provider<b.d.a.a.m> provider)
  {
    this.provider = provider;
  }

  @Override public b.d.a.a.f_2<ApiLanguageCombination> get()
  {
    return provideLanguageCombinations(provider.get());
  }

  public static LanguageCombinationsProvider create(Provider<b.d.a.a.m> provider)
  {
    return new LanguageCombinationsProvider(provider);
  }

  /**
   * Delegates to AppModule.languageCombinationPref, and a null return throws NullPointerException
   * at once, so consumers never receive a null preference for ApiLanguageCombination.
   */
  public static b.d.a.a.f_2<ApiLanguageCombination> provideLanguageCombinations(b.d.a.a.m preferenceStore)
  {
    return Preconditions.checkNotNull(AppModule.languageCombinationPref(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
