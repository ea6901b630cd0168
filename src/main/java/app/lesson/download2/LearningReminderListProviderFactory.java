/*
 * Builds LearningReminderListProvider objects from a user repository provider and a learning
 * reminder store provider. Each get call resolves both providers and constructs a new list
 * provider.
 */
package app.lesson.download2;

import app.alphabet.repository.LearningReminderStore;
import app.alphabet.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearningReminderListProviderFactory implements Factory<LearningReminderListProvider> {
  private final Provider<UserRepository> userRepository;

  /**
   * Named learningRemindersRepository but typed LearningReminderStore; it is passed second to the
   * constructor.
   */
  private final Provider<LearningReminderStore> learningRemindersRepository;

  public LearningReminderListProviderFactory(Provider<UserRepository> userRepository,
      Provider<LearningReminderStore> learningRemindersRepository) {
    this.userRepository = userRepository;
    this.learningRemindersRepository = learningRemindersRepository;
  }

  public static LearningReminderListProviderFactory create(Provider<UserRepository> userRepository,
      Provider<LearningReminderStore> learningRemindersRepository) {
    return new LearningReminderListProviderFactory(userRepository, learningRemindersRepository);
  }

  /**
   * The user repository goes first; the order follows the constructor.
   */
  @Override
  public LearningReminderListProvider get() {
    return new LearningReminderListProvider(userRepository.get(), learningRemindersRepository.get());
  }
}
