/*
 * Declares a callback that takes no argument and returns nothing.
 */
package app.core.functional;

public interface Action {
    void execute();
}
