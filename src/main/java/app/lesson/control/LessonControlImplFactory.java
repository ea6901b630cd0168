package app.lesson.control;

import b.d.a.a.f_2;

import c.a.d_2;

import javax.inject.Provider;

/**
 * Each get() builds a new LessonControlImpl with whatever state object the provider returns at
 * that call.
 */
public final class LessonControlImplFactory implements d_2<LessonControlImpl> {
  private final Provider<f_2<Boolean>> stateProvider;

  public LessonControlImplFactory(Provider<f_2<Boolean>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public LessonControlImpl get() {
    return new LessonControlImpl(stateProvider.get());
  }

  public static LessonControlImplFactory create(Provider<f_2<Boolean>> stateProvider) {
    return new LessonControlImplFactory(stateProvider);
  }
}
