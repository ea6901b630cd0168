package app.di.module;

import b.d.a.a.f_2;
import b.d.a.a.m;
import c.a.d_2;
import c.a.i_2;

import javax.inject.Provider;

/**
 * Supplies the flag built by AppModule.speechRecognitionFlag, asking the provider for the
 * preference store again on every get call.
 */
public final class ThirdFlagFactory implements d_2<f_2<Boolean>> {
  private final Provider<m> provider;

  public ThirdFlagFactory(Provider<m> provider) {
    this.provider = provider;
  }

  public static ThirdFlagFactory create(Provider<m> provider) {
    return new ThirdFlagFactory(provider);
  }

  public static f_2<Boolean> provideThirdFlag(m preferenceStore) {
    return i_2.a(AppModule.speechRecognitionFlag(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<Boolean> get() {
    return provideThirdFlag(provider.get());
  }
}
