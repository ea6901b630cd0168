/*
 * Holds one value on top of java.util.Observable and notifies observers with that value on every
 * set or refresh, even when the value is unchanged.
 */
package ui.observable;

import java.util.Observable;

public class ObservableField<T> extends Observable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public void setValue(T value) {
        this.value = value;

        // notifyObservers does nothing unless the changed flag is set, and it clears the flag
        // after notifying, so each notification needs its own setChanged call.
        setChanged();
        notifyObservers(value);
    }

    public T getValue() {
        return value;
    }

    public void refresh() {
        setChanged();

        notifyObservers(value);
    }

    @Override
    public String toString() {
        return "ObservableField{" +
                "value=" + value +
                '}';
    }
}
