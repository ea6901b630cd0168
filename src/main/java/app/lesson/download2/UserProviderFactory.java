package app.lesson.download2;

import app.alphabet.repository.UserRepository;

import c.a.d_2;

import javax.inject.Provider;

/**
 * Builds a UserProvider from one provider, resolving it again on every get call.
 */
public final class UserProviderFactory implements d_2<UserProvider> {
  private final Provider<UserRepository> userRepository;

  public UserProviderFactory(Provider<UserRepository> userRepository) {
    this.userRepository = userRepository;
  }

  /**
   * Static counterpart of the constructor.
   */
  public static UserProviderFactory create(Provider<UserRepository> userRepository) {
    return new UserProviderFactory(userRepository);
  }

  @Override
  public UserProvider get() {
    return new UserProvider(userRepository.get());
  }
}
