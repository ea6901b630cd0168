/*
 * Dagger factory that builds a new LessonControlImpl on each get call. It reads the boolean
 * preference from the provider at that moment, not when the factory is created; create is a static
 * shortcut to the constructor.
 */
package app.lesson.control;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonControlImplFactory implements Factory<LessonControlImpl> {
  private final Provider<Preference<Boolean>> stateProvider;

  public LessonControlImplFactory(Provider<Preference<Boolean>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public LessonControlImpl get() {
    return new LessonControlImpl(stateProvider.get());
  }

  public static LessonControlImplFactory create(Provider<Preference<Boolean>> stateProvider) {
    return new LessonControlImplFactory(stateProvider);
  }
}
