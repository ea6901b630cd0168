/*
 * A Dagger factory that yields a LessonControl. Each get call fetches a LessonControlImpl from the
 * provider and passes it through ProviderModule.provideController.
 */
package app.player.di;

import app.lesson.control.LessonControl;
import app.lesson.control.LessonControlImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<LessonControl> {
  private final ProviderModule module;

  private final Provider<LessonControlImpl> providerProvider;

  public ControllerFactory(ProviderModule module, Provider<LessonControlImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public LessonControl get() {
    // This class caches nothing, so whether each call returns a new instance depends on the
    // provider.
    return provideController(module, providerProvider.get());
  }

  public static ControllerFactory create(ProviderModule module, Provider<LessonControlImpl> providerProvider) {
    return new ControllerFactory(module, providerProvider);
  }

  public static LessonControl provideController(ProviderModule instance, LessonControlImpl controller) {
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideController(controller), "Cannot return null from a non-@Nullable @Provides method");
  }
}
