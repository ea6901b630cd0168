package app.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityFlagProvider implements Factory<b.d.a.a.f_2<Boolean>> {
  private final Provider<b.d.a.a.m> provider;

  public ConnectivityFlagProvider(Provider<b.d.a.a.m> provider)
  {
    this.provider = provider;
  }

  @Override public b.d.a.a.f_2<Boolean> get()
  {
    return provideConnectivityFlag(provider.get());
  }

  public static ConnectivityFlagProvider create(Provider<b.d.a.a.m> provider)
  {
    return new ConnectivityFlagProvider(provider);
  }

  /**
   * Delegates to AppModule.soundFeedbackFlag, and a null return throws NullPointerException at
   * once, so injected Boolean preferences are never null.
   */
  public static b.d.a.a.f_2<Boolean> provideConnectivityFlag(b.d.a.a.m preferenceStore)
  {
    return Preconditions.checkNotNull(AppModule.soundFeedbackFlag(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
