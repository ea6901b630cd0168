/*
 * Declares a function from a field's old value to its replacement, both of the same type.
 */
package app.rx.extensions;

public  interface Transformer<T> {
    T transform(T oldValue);
}
