/*
 * Declares a callback that receives one value and returns nothing.
 */
package app.core.functional;

public interface Consumer<ARGS> {
    void accept(ARGS obj);
}
