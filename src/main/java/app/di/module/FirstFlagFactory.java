/*
 * Supplies a Preference<Boolean> built by AppModule.hasCompletedLessonFlag, fetching
 * RxSharedPreferences from the provider on each get call. The static provideFirstFlag applies the
 * same check for callers that already hold the store.
 */
package app.di.module;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstFlagFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> provider;

  public FirstFlagFactory(Provider<RxSharedPreferences> provider) {
    this.provider = provider;
  }

  public static FirstFlagFactory create(Provider<RxSharedPreferences> provider) {
    return new FirstFlagFactory(provider);
  }

  public static Preference<Boolean> provideFirstFlag(RxSharedPreferences preferenceStore) {
    // A null from AppModule throws NullPointerException with this message instead of being handed
    // on.
    return Preconditions.checkNotNull(AppModule.hasCompletedLessonFlag(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Preference<Boolean> get() {
    return provideFirstFlag(provider.get());
  }
}
