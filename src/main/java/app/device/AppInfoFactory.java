/*
 * Stateless Dagger factory: create() returns one shared factory instance, while get() builds a new
 * BuildAppInfo on each call.
 */
package app.device;

import dagger.internal.Factory;

public final class AppInfoFactory implements Factory<BuildAppInfo> {
  private static final AppInfoFactory INSTANCE = new AppInfoFactory();

  @Override
  public BuildAppInfo get() {
    return new BuildAppInfo();
  }

  public static AppInfoFactory create() {
    return INSTANCE;
  }
}
