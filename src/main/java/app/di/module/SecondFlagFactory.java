package app.di.module;

import b.d.a.a.f_2;
import b.d.a.a.m;
import c.a.d_2;
import c.a.i_2;

import javax.inject.Provider;

/**
 * Supplies the flag built by AppModule.newInstallFlag, asking the provider for the preference
 * store again on every get call.
 */
public final class SecondFlagFactory implements d_2<f_2<Boolean>> {
  private final Provider<m> provider;

  public SecondFlagFactory(Provider<m> provider) {
    this.provider = provider;
  }

  public static SecondFlagFactory create(Provider<m> provider) {
    return new SecondFlagFactory(provider);
  }

  public static f_2<Boolean> provideSecondFlag(m preferenceStore) {
    return i_2.a(AppModule.newInstallFlag(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<Boolean> get() {
    return provideSecondFlag(provider.get());
  }
}
