/*
 * Builds RemindersPromptChecker from a LearningReminderProvider provider and two boolean
 * preference providers. Each get call resolves all three and constructs a new checker.
 */
package app.lesson.download2;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindersPromptCheckerFactory implements Factory<RemindersPromptChecker> {
  private final Provider<LearningReminderProvider> remindersUseCase;

  /**
   * Both boolean preferences have the type Preference<Boolean>, so the compiler cannot tell them
   * apart. hasCompletedLessons must stay second and remindersPromptShown third in the constructor,
   * create and get alike.
   */
  private final Provider<Preference<Boolean>> hasCompletedLessons;

  private final Provider<Preference<Boolean>> remindersPromptShown;

  public RemindersPromptCheckerFactory(Provider<LearningReminderProvider> remindersUseCase,
      Provider<Preference<Boolean>> hasCompletedLessons,
      Provider<Preference<Boolean>> remindersPromptShown) {
    this.remindersUseCase = remindersUseCase;
    this.hasCompletedLessons = hasCompletedLessons;
    this.remindersPromptShown = remindersPromptShown;
  }

  public static RemindersPromptCheckerFactory create(Provider<LearningReminderProvider> remindersUseCase,
      Provider<Preference<Boolean>> hasCompletedLessons,
      Provider<Preference<Boolean>> remindersPromptShown) {
    return new RemindersPromptCheckerFactory(remindersUseCase, hasCompletedLessons, remindersPromptShown);
  }

  @Override
  public RemindersPromptChecker get() {
    return new RemindersPromptChecker(remindersUseCase.get(), hasCompletedLessons.get(), remindersPromptShown.get());
  }
}
