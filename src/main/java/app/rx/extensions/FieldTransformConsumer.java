package app.rx.extensions;

import ui.observable.ObservableField;

import d.a.c.g_2;

public class FieldTransformConsumer<T> implements g_2<Transformer<T>> {
    private final ObservableField<T> observableField;

    public FieldTransformConsumer(ObservableField<T> observableField) {
        this.observableField = observableField;
    }

    @Override
    public void accept(Transformer<T> transformer){
        // Each transformer sees the current value, possibly null, and its result always replaces
        // it and notifies observers.
        final T transformedValue = transformer.transform(observableField.getValue());
        observableField.setValue(transformedValue);
    }
}
