package app.lesson.download2;

import b.d.a.a.f_2;

import c.a.d_2;

import javax.inject.Provider;

/**
 * Builds a RemindersPromptChecker from a reminder provider and two Boolean-typed providers.
 */
public final class RemindersPromptCheckerFactory implements d_2<RemindersPromptChecker> {
  private final Provider<LearningReminderProvider> remindersUseCase;

  private final Provider<f_2<Boolean>> hasCompletedLessons;

  private final Provider<f_2<Boolean>> remindersPromptShown;

  /**
   * The two Boolean providers share one type, so swapping them compiles but mixes up completed
   * lessons with the prompt flag.
   */
  public RemindersPromptCheckerFactory(Provider<LearningReminderProvider> remindersUseCase,
      Provider<f_2<Boolean>> hasCompletedLessons,
      Provider<f_2<Boolean>> remindersPromptShown) {
    this.remindersUseCase = remindersUseCase;
    this.hasCompletedLessons = hasCompletedLessons;
    this.remindersPromptShown = remindersPromptShown;
  }

  public static RemindersPromptCheckerFactory create(Provider<LearningReminderProvider> remindersUseCase,
      Provider<f_2<Boolean>> hasCompletedLessons,
      Provider<f_2<Boolean>> remindersPromptShown) {
    return new RemindersPromptCheckerFactory(remindersUseCase, hasCompletedLessons, remindersPromptShown);
  }

  @Override
  public RemindersPromptChecker get() {
    // Keep the order: hasCompletedLessons comes second and remindersPromptShown third.
    return new RemindersPromptChecker(remindersUseCase.get(), hasCompletedLessons.get(), remindersPromptShown.get());
  }
}
