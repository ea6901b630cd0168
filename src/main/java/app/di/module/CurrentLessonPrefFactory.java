/*
 * Supplies the Preference for the current lesson: get() fetches the store from the provider and
 * delegates to AppModule.currentLessonPref. That method binds key "current_lesson" with
 * CurrentLessonAdapter and uses CurrentLesson.TYPE as the unset value. Preconditions turns a null
 * result into a NullPointerException.
 */
package app.di.module;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.data.entities.CurrentLesson;

import javax.inject.Provider;

public final class CurrentLessonPrefFactory implements Factory<Preference<CurrentLesson>> {
  private final Provider<RxSharedPreferences> provider;

  public CurrentLessonPrefFactory(Provider<RxSharedPreferences> provider) {
    this.provider = provider;
  }

  public static CurrentLessonPrefFactory create(Provider<RxSharedPreferences> provider) {
    return new CurrentLessonPrefFactory(provider);
  }

  public static Preference<CurrentLesson> provideCurrentLessonPref(RxSharedPreferences store) {
    return Preconditions.checkNotNull(AppModule.currentLessonPref(store),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Preference<CurrentLesson> get() {
    // Repeated calls give separate Preference objects over the same key and store.
    return provideCurrentLessonPref(provider.get());
  }
}
