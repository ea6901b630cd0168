/*
 * Dagger factory kept as one shared instance; each get() call builds a new FirebaseTraceFactory
 * rather than reusing one.
 */
package app.perf.trace;

import dagger.internal.Factory;

public final class ValueFactory implements Factory<FirebaseTraceFactory> {
  private static final ValueFactory INSTANCE = new ValueFactory();

  public static ValueFactory getInstance() {
    return INSTANCE;
  }

  @Override public FirebaseTraceFactory get() {
    return new FirebaseTraceFactory();
  }
}
