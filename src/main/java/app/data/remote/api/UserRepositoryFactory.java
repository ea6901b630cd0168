package app.data.remote.api;

import c.a.d_2;

import javax.inject.Provider;

public final class UserRepositoryFactory implements d_2<UserRepository> {
  private final Provider<UserApi> provider;

  public UserRepositoryFactory(Provider<UserApi> provider) {
    this.provider = provider;
  }

  @Override
  public UserRepository get() {
    // New UserRepository per get(), wrapping the UserApi the provider returns at that moment.
    return new UserRepository(provider.get());
  }

  public static UserRepositoryFactory create(Provider<UserApi> provider) {
    return new UserRepositoryFactory(provider);
  }
}
