/*
 * Stateless Dagger factory for DefaultExternalStorageCheck. create() hands out one shared factory,
 * while each get() builds a new check.
 */
package app.media.image;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<DefaultExternalStorageCheck> {
  private static final CacheFactory INSTANCE = new CacheFactory();

  @Override
  public DefaultExternalStorageCheck get() {
    return new DefaultExternalStorageCheck();
  }

  public static CacheFactory create() {
    return INSTANCE;
  }
}
