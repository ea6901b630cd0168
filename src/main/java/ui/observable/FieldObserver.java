/*
 * Adapts java.util.Observer to a typed callback that receives the ObservableField and its new
 * value. Registered on an ObservableField, it gets the value that setValue or refresh passed to
 * notifyObservers.
 */
package ui.observable;

import java.util.Observable;
import java.util.Observer;

public abstract class FieldObserver<T> implements Observer {

    @Override
    @SuppressWarnings("unchecked")
    public void update(final Observable observable, final Object value) {
        try {
            // The cast to T is unchecked under erasure, so only the cast of the source to
            // ObservableField is actually tested here.
            onChanged((ObservableField<T>) observable, (T) value);
        } catch (ClassCastException ignore) {
            // updates from observables that are not an ObservableField are ignored
        }
    }

    public abstract void onChanged(final ObservableField<T> observableField, final T newValue);
}
