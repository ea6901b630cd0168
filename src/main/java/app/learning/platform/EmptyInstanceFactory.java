/*
 * Stateless Dagger factory shared as one static instance; each get() returns a new
 * DefaultMediaPlayerFactory that needs no dependencies.
 */
package app.learning.platform;

public final class EmptyInstanceFactory implements dagger.internal.Factory<DefaultMediaPlayerFactory> {
  private static final EmptyInstanceFactory INSTANCE = new EmptyInstanceFactory();

  public static EmptyInstanceFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public DefaultMediaPlayerFactory get() {
    return new DefaultMediaPlayerFactory();
  }
}
