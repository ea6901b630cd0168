/*
 * Creates LearningReminderSaver objects from a reminder store provider and a ReminderScheduler
 * provider. get resolves both and builds a new saver each time it is called.
 */
package app.lesson.download2;

import app.alphabet.repository.LearningReminderStore;
import app.learning.platform.ReminderScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearningReminderSaverFactory implements Factory<LearningReminderSaver> {
  private final Provider<LearningReminderStore> remindersRepository;

  /**
   * Named alarmScheduler but typed ReminderScheduler; it fills the second constructor argument.
   */
  private final Provider<ReminderScheduler> alarmScheduler;

  public LearningReminderSaverFactory(Provider<LearningReminderStore> remindersRepository,
      Provider<ReminderScheduler> alarmScheduler) {
    this.remindersRepository = remindersRepository;
    this.alarmScheduler = alarmScheduler;
  }

  public static LearningReminderSaverFactory create(Provider<LearningReminderStore> remindersRepository,
      Provider<ReminderScheduler> alarmScheduler) {
    return new LearningReminderSaverFactory(remindersRepository, alarmScheduler);
  }

  @Override
  public LearningReminderSaver get() {
    return new LearningReminderSaver(remindersRepository.get(), alarmScheduler.get());
  }
}
