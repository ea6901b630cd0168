package app.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BooleanFlagProvider implements Factory<b.d.a.a.f_2<Boolean>> {
  private final Provider<b.d.a.a.m> provider;

  public BooleanFlagProvider(Provider<b.d.a.a.m> provider)
  {
    this.provider = provider;
  }

  @Override public b.d.a.a.f_2<Boolean> get()
  {
    return provideBooleanFlag(provider.get());
  }

  public static BooleanFlagProvider create(Provider<b.d.a.a.m> provider)
  {
    return new BooleanFlagProvider(provider);
  }

  /**
   * Delegates to AppModule.remindersShownFlag, and a null return throws NullPointerException at
   * once, so injected Boolean preferences are never null.
   */
  public static b.d.a.a.f_2<Boolean> provideBooleanFlag(b.d.a.a.m preferenceStore)
  {
    return Preconditions.checkNotNull(AppModule.remindersShownFlag(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
