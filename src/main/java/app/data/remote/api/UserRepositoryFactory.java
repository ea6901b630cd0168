/*
 * Dagger factory for UserRepository: each get() builds a new repository around the UserApi the
 * provider returns at that moment.
 */
package app.data.remote.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<UserApi> provider;

  public UserRepositoryFactory(Provider<UserApi> provider) {
    this.provider = provider;
  }

  @Override
  public UserRepository get() {
    return new UserRepository(provider.get());
  }

  public static UserRepositoryFactory create(Provider<UserApi> provider) {
    return new UserRepositoryFactory(provider);
  }
}
