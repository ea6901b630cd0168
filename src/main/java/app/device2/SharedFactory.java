/*
 * Dagger factory with one shared instance that builds a new DeviceName on every get() call.
 */
package app.device2;

public final class SharedFactory implements dagger.internal.Factory<DeviceName> {
  private static final SharedFactory INSTANCE = new SharedFactory();

  public static SharedFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public DeviceName get() {
    return new DeviceName();
  }
}
