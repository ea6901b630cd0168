/*
 * Supplies a Preference<Boolean> produced by AppModule.speechRecognitionFlag, taking
 * RxSharedPreferences from the provider anew on every get call. The static provideThirdFlag
 * exposes the same null-checked path without a factory instance.
 */
package app.di.module;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdFlagFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> provider;

  public ThirdFlagFactory(Provider<RxSharedPreferences> provider) {
    this.provider = provider;
  }

  public static ThirdFlagFactory create(Provider<RxSharedPreferences> provider) {
    return new ThirdFlagFactory(provider);
  }

  public static Preference<Boolean> provideThirdFlag(RxSharedPreferences preferenceStore) {
    // Rather than returning null, a null result raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(AppModule.speechRecognitionFlag(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Preference<Boolean> get() {
    return provideThirdFlag(provider.get());
  }
}
