/*
 * Stateless Dagger factory, shared as one instance, that gets a ScoreTracker from TrainerModule on
 * each call and rejects a null result.
 */
package app.resources;

import com.cydelix.mobile.android.core.caltatec.trainer.ScoreTracker;

public final class TrainerDbFactory implements dagger.internal.Factory<ScoreTracker> {
  private static final TrainerDbFactory INSTANCE = new TrainerDbFactory();

  public static TrainerDbFactory getInstance() {
    return INSTANCE;
  }

  public static ScoreTracker provideTrainerDb() {
    // TrainerModule returns a new ScoreTrackerImpl each time, so every get() hands out a separate
    // tracker.
    ScoreTracker s = TrainerModule.provideTrainerDelegate();
    return dagger.internal.Preconditions.checkNotNull(s, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScoreTracker get() {
    return provideTrainerDb();
  }
}
