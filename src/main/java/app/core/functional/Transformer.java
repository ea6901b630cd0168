/*
 * Declares a function that maps one ARGS value to one R result.
 */
package app.core.functional;

public interface Transformer<R, ARGS> {
    R apply(ARGS obj);
}
