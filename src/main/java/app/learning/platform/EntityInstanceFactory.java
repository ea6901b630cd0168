/*
 * Stateless Dagger factory shared as a single static instance that creates a new UtcClock on every
 * get() call.
 */
package app.learning.platform;

public final class EntityInstanceFactory implements dagger.internal.Factory<UtcClock> {
  private static final EntityInstanceFactory INSTANCE = new EntityInstanceFactory();

  public static EntityInstanceFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public UtcClock get() {
    return new UtcClock();
  }
}
