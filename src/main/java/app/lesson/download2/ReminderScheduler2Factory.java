/*
 * Dagger factory for ReminderScheduler2, built from a UserRepository, a LearningReminderStore and
 * the platform ReminderScheduler. The constructor and create only keep the providers.
 */
package app.lesson.download2;

import app.alphabet.repository.LearningReminderStore;
import app.alphabet.repository.UserRepository;
import app.learning.platform.ReminderScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderScheduler2Factory implements Factory<ReminderScheduler2> {
  private final Provider<UserRepository> apiClientProvider;

  private final Provider<LearningReminderStore> storeProvider;

  private final Provider<ReminderScheduler> routerProvider;

  public ReminderScheduler2Factory(Provider<UserRepository> apiClientProvider,
      Provider<LearningReminderStore> storeProvider,
      Provider<ReminderScheduler> routerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.storeProvider = storeProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ReminderScheduler2 get() {
    // Each call resolves the user repository, reminder store and platform scheduler in that order
    // and returns a new ReminderScheduler2.
    return new ReminderScheduler2(apiClientProvider.get(), storeProvider.get(), routerProvider.get());
  }

  public static ReminderScheduler2Factory create(Provider<UserRepository> apiClientProvider,
      Provider<LearningReminderStore> storeProvider,
      Provider<ReminderScheduler> routerProvider) {
    return new ReminderScheduler2Factory(apiClientProvider, storeProvider, routerProvider);
  }
}
