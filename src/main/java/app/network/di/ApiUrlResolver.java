package app.network.di;

import b.d.a.a.f_2;

public abstract class ApiUrlResolver {

  /**
   * The flag is read on every call. Both URLs share the trailing path and end in "/".
   */
  static String resolveBaseUrl(f_2<Boolean> stagingFlag) {
    boolean isStaging = stagingFlag.get();
    return isStaging ? "https://api-staging.example/gamma/" : "https://api.example/gamma/";
  }
}
