/*
 * Builds LearningReminderScheduling from providers for the user repository, the learning reminder
 * store and a ReminderScheduler. It uses the same store and scheduler types as
 * LearningReminderSaverFactory, plus the user repository. Each get call resolves all three and
 * returns a new instance.
 */
package app.lesson.download2;

import app.alphabet.repository.LearningReminderStore;
import app.alphabet.repository.UserRepository;
import app.learning.platform.ReminderScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearningReminderSchedulingFactory implements Factory<LearningReminderScheduling> {
  private final Provider<UserRepository> userRepository;

  private final Provider<LearningReminderStore> remindersRepository;

  private final Provider<ReminderScheduler> alarmScheduler;

  public LearningReminderSchedulingFactory(Provider<UserRepository> userRepository,
      Provider<LearningReminderStore> remindersRepository,
      Provider<ReminderScheduler> alarmScheduler) {
    this.userRepository = userRepository;
    this.remindersRepository = remindersRepository;
    this.alarmScheduler = alarmScheduler;
  }

  public static LearningReminderSchedulingFactory create(Provider<UserRepository> userRepository,
      Provider<LearningReminderStore> remindersRepository,
      Provider<ReminderScheduler> alarmScheduler) {
    return new LearningReminderSchedulingFactory(userRepository, remindersRepository, alarmScheduler);
  }

  /**
   * The order is user repository, reminder store, then scheduler, matching the constructor; the
   * three types differ, so a swap is caught at compile time.
   */
  @Override
  public LearningReminderScheduling get() {
    return new LearningReminderScheduling(userRepository.get(), remindersRepository.get(), alarmScheduler.get());
  }
}
