/*
 * Creates LearningRemindersSync2 objects for Dagger from a user repository, a learning reminder
 * store and a reminder scheduler. The constructor and create only keep the providers. Every get()
 * resolves the three, left to right, and builds a new LearningRemindersSync2.
 */
package app.lesson.download2;

import app.learning.platform.ReminderScheduler;
import app.alphabet.repository.LearningReminderStore;
import app.alphabet.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearningRemindersSync2Factory
    implements Factory<LearningRemindersSync2> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LearningReminderStore> learningReminderStoreProvider;

  /**
   * Unlike the content factories in this package, this one needs no language combination, auth or
   * release source providers.
   */
  private final Provider<ReminderScheduler> reminderSchedulerProvider;

  public LearningRemindersSync2Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LearningReminderStore> learningReminderStoreProvider,
      Provider<ReminderScheduler> reminderSchedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.learningReminderStoreProvider = learningReminderStoreProvider;
    this.reminderSchedulerProvider = reminderSchedulerProvider;
  }

  /**
   * Returns a new factory on each call; it holds no shared state.
   */
  public static LearningRemindersSync2Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LearningReminderStore> learningReminderStoreProvider,
      Provider<ReminderScheduler> reminderSchedulerProvider) {
    return new LearningRemindersSync2Factory(userRepositoryProvider, learningReminderStoreProvider, reminderSchedulerProvider);
  }

  @Override
  public LearningRemindersSync2 get() {
    return new LearningRemindersSync2(userRepositoryProvider.get(), learningReminderStoreProvider.get(), reminderSchedulerProvider.get());
  }
}
