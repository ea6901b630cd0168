package app.di.module;

import b.d.a.a.f_2;
import b.d.a.a.m;

import c.a.d_2;
import c.a.i_2;

import com.cydelix.mobile.android.core.data.entities.CurrentLesson;

import javax.inject.Provider;

/**
 * Supplies the CurrentLesson preference stored under "current_lesson" through
 * CurrentLessonAdapter. Each get() asks the provider for the store again.
 */
public final class CurrentLessonPrefFactory implements d_2<f_2<CurrentLesson>> {
  private final Provider<m> provider;

  public CurrentLessonPrefFactory(Provider<m> provider) {
    this.provider = provider;
  }

  public static CurrentLessonPrefFactory create(Provider<m> provider) {
    return new CurrentLessonPrefFactory(provider);
  }

  public static f_2<CurrentLesson> provideCurrentLessonPref(m store) {
    return i_2.a(AppModule.currentLessonPref(store),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<CurrentLesson> get() {
    return provideCurrentLessonPref(provider.get());
  }
}
