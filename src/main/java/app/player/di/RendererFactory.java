/*
 * A Dagger factory that yields a TrainerNavigator. Each get call fetches a TrainerLauncher from
 * the provider and passes it through ProviderModule.provideRenderer.
 */
package app.player.di;

import caltatec.trainer.launch.TrainerLauncher;
import caltatec.trainer.launch.TrainerNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RendererFactory implements Factory<TrainerNavigator> {
  private final ProviderModule module;

  private final Provider<TrainerLauncher> providerProvider;

  public RendererFactory(ProviderModule module, Provider<TrainerLauncher> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TrainerNavigator get() {
    // This class caches nothing, so whether each call returns a new instance depends on the
    // provider.
    return provideRenderer(module, providerProvider.get());
  }

  public static RendererFactory create(ProviderModule module, Provider<TrainerLauncher> providerProvider) {
    return new RendererFactory(module, providerProvider);
  }

  public static TrainerNavigator provideRenderer(ProviderModule instance, TrainerLauncher module) {
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideRenderer(module), "Cannot return null from a non-@Nullable @Provides method");
  }
}
