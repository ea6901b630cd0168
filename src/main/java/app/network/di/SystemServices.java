/*
 * Looks up Android system services from a Context and casts them to their manager types.
 */
package app.network.di;

import android.app.AlarmManager;
import android.content.Context;
import android.net.ConnectivityManager;

public abstract class SystemServices {

  static AlarmManager provideAlarmManager(Context context) {
    // The cast passes a null result through unchanged, leaving the null check to the calling
    // factory.
    return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  }

  static ConnectivityManager provideConnectivityManager(Context context) {
    return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }
}
