/*
 * Creates UserProvider objects from a single user repository provider, resolving it on each get
 * call and returning a new UserProvider every time.
 */
package app.lesson.download2;

import app.alphabet.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProviderFactory implements Factory<UserProvider> {
  private final Provider<UserRepository> userRepository;

  public UserProviderFactory(Provider<UserRepository> userRepository) {
    this.userRepository = userRepository;
  }

  public static UserProviderFactory create(Provider<UserRepository> userRepository) {
    return new UserProviderFactory(userRepository);
  }

  @Override
  public UserProvider get() {
    return new UserProvider(userRepository.get());
  }
}
