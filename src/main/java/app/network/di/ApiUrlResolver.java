/*
 * Chooses between a staging and a production base URL from a boolean preference.
 */
package app.network.di;

import com.f2prateek.rx.preferences2.Preference;

public abstract class ApiUrlResolver {

  static String resolveBaseUrl(Preference<Boolean> stagingFlag) {
    // Auto-unboxing throws NullPointerException if the preference returns null.
    boolean isStaging = stagingFlag.get();
    return isStaging ? "https://api-staging.example/gamma/" : "https://api.example/gamma/";
  }
}
