/*
 * Supplies a Preference holding an ApiLanguageCombination, obtained from
 * AppModule.languageCombinationPref with the RxSharedPreferences the injected provider returns.
 * The store is fetched on each get call, and create is a static wrapper around the constructor.
 */
package app.di.module;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageCombinationsProvider implements Factory<com.f2prateek.rx.preferences2.Preference<ApiLanguageCombination>> {
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider;

  public LanguageCombinationsProvider(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider)
  {
    this.provider = provider;
  }

  @Override public com.f2prateek.rx.preferences2.Preference<ApiLanguageCombination> get()
  {
    return provideLanguageCombinations(provider.get());
  }

  public static LanguageCombinationsProvider create(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider)
  {
    return new LanguageCombinationsProvider(provider);
  }

  /**
   * Unlike the Boolean flag providers in this package, this Preference stores an object type. A
   * null from AppModule triggers a NullPointerException with the message shown.
   */
  public static com.f2prateek.rx.preferences2.Preference<ApiLanguageCombination> provideLanguageCombinations(com.f2prateek.rx.preferences2.RxSharedPreferences preferenceStore)
  {
    return Preconditions.checkNotNull(AppModule.languageCombinationPref(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
