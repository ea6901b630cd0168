package app.media.image;

import c.a.d_2;

/**
 * One factory instance is shared, yet get() still returns a new DefaultExternalStorageCheck on
 * every call.
 */
public final class CacheFactory implements d_2<DefaultExternalStorageCheck> {
  private static final CacheFactory INSTANCE = new CacheFactory();

  @Override
  public DefaultExternalStorageCheck get() {
    return new DefaultExternalStorageCheck();
  }

  public static CacheFactory create() {
    return INSTANCE;
  }
}
