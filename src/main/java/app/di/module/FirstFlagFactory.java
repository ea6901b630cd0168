package app.di.module;

import b.d.a.a.f_2;
import b.d.a.a.m;
import c.a.d_2;
import c.a.i_2;

import javax.inject.Provider;

/**
 * Supplies the flag built by AppModule.hasCompletedLessonFlag, asking the provider for the
 * preference store again on every get call.
 */
public final class FirstFlagFactory implements d_2<f_2<Boolean>> {
  private final Provider<m> provider;

  public FirstFlagFactory(Provider<m> provider) {
    this.provider = provider;
  }

  public static FirstFlagFactory create(Provider<m> provider) {
    return new FirstFlagFactory(provider);
  }

  public static f_2<Boolean> provideFirstFlag(m preferenceStore) {
    return i_2.a(AppModule.hasCompletedLessonFlag(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<Boolean> get() {
    return provideFirstFlag(provider.get());
  }
}
