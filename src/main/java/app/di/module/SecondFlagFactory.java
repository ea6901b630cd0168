/*
 * Supplies a Preference<Boolean> taken from AppModule.newInstallFlag, fetching RxSharedPreferences
 * from the provider afresh on each get call. The static provideSecondFlag runs the same null check
 * for callers holding the store directly.
 */
package app.di.module;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondFlagFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> provider;

  public SecondFlagFactory(Provider<RxSharedPreferences> provider) {
    this.provider = provider;
  }

  public static SecondFlagFactory create(Provider<RxSharedPreferences> provider) {
    return new SecondFlagFactory(provider);
  }

  public static Preference<Boolean> provideSecondFlag(RxSharedPreferences preferenceStore) {
    // checkNotNull passes a non-null result through unchanged and throws NullPointerException with
    // this message on null.
    return Preconditions.checkNotNull(AppModule.newInstallFlag(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Preference<Boolean> get() {
    return provideSecondFlag(provider.get());
  }
}
