/*
 * Dagger factory that resolves the Context on each get() and gets the AlarmManager through
 * SystemServices, rejecting a null result.
 */
package app.network.di;

import android.app.AlarmManager;
import android.content.Context;

import javax.inject.Provider;

public final class AlarmManagerFactory implements dagger.internal.Factory<AlarmManager> {
  private final Provider<Context> contextProvider;

  public AlarmManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AlarmManagerFactory create(Provider<Context> contextProvider) {
    return new AlarmManagerFactory(contextProvider);
  }

  public static AlarmManager provideAlarmManager(Context context) {
    // SystemServices casts the result of getSystemService without a null check, so a missing
    // service surfaces here as NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(SystemServices.provideAlarmManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AlarmManager get() {
    return provideAlarmManager(contextProvider.get());
  }
}
