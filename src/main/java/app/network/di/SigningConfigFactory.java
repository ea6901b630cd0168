/*
 * Supplies the signing configuration, which needs no dependencies, so one shared factory instance
 * serves every caller. Each get() still returns a new AwsSigningConfig from
 * NetworkModule.createSigningConfig.
 */
package app.network.di;

import app.aws.AwsSigningConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SigningConfigFactory implements Factory<AwsSigningConfig> {
  private static final SigningConfigFactory INSTANCE = new SigningConfigFactory();

  @Override
  public AwsSigningConfig get() {
    return provideSigningConfig();
  }

  public static SigningConfigFactory getInstance() {
    return INSTANCE;
  }

  public static AwsSigningConfig provideSigningConfig() {
    return Preconditions.checkNotNull(
        NetworkModule.createSigningConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
