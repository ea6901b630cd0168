/*
 * Supplies the request-signing interceptor. get() pulls an AuthSession, an AwsSigningConfig and a
 * Clock from its three providers and passes them to NetworkModule.createSigningInterceptor, which
 * wraps them in a SigningInterceptor. A null result raises a NullPointerException with the given
 * message.
 */
package app.network.di;

import app.aws.AwsSigningConfig;
import app.clock.Clock;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.net.session.AuthSession;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorFactory implements Factory<Interceptor> {
  private final Provider<AuthSession> signerProvider;

  private final Provider<AwsSigningConfig> configProvider;

  /**
   * This provider yields the Clock that createSigningInterceptor receives as time.
   */
  private final Provider<Clock> tokenProvider;

  public InterceptorFactory(Provider<AuthSession> signerProvider,
      Provider<AwsSigningConfig> configProvider, Provider<Clock> tokenProvider) {
    this.signerProvider = signerProvider;
    this.configProvider = configProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(signerProvider.get(), configProvider.get(), tokenProvider.get());
  }

  public static InterceptorFactory create(Provider<AuthSession> signerProvider,
      Provider<AwsSigningConfig> configProvider, Provider<Clock> tokenProvider) {
    return new InterceptorFactory(signerProvider, configProvider, tokenProvider);
  }

  public static Interceptor provideInterceptor(AuthSession signer, AwsSigningConfig config,
      Clock token) {
    return Preconditions.checkNotNull(
        NetworkModule.createSigningInterceptor(signer, config, token), "Cannot return null from a non-@Nullable @Provides method");
  }
}
