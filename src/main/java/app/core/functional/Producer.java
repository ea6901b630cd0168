/*
 * Declares a callback that takes no argument and returns one value.
 */
package app.core.functional;

public interface Producer<R> {
    R execute();
}
