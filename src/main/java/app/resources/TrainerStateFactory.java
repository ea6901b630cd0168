/*
 * Stateless Dagger factory, used through one shared instance, that returns a new LocaleCodeMap
 * from TrainerModule on each get() after a null check.
 */
package app.resources;

import app.lesson.support.LocaleCodeMap;

public final class TrainerStateFactory implements dagger.internal.Factory<LocaleCodeMap> {
  private static final TrainerStateFactory INSTANCE = new TrainerStateFactory();

  public static TrainerStateFactory getInstance() {
    return INSTANCE;
  }

  public static LocaleCodeMap provideTrainerState() {
    LocaleCodeMap s = TrainerModule.provideTrainerState();
    // A null from the module raises NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(s, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocaleCodeMap get() {
    return provideTrainerState();
  }
}
