/*
 * Applies each incoming Transformer to the current value of one ObservableField and writes the
 * result back, which notifies the field's observers.
 */
package app.rx.extensions;

import ui.observable.ObservableField;

import io.reactivex.functions.Consumer;

public class FieldTransformConsumer<T> implements Consumer<Transformer<T>> {
    private final ObservableField<T> observableField;

    public FieldTransformConsumer(ObservableField<T> observableField) {
        this.observableField = observableField;
    }

    @Override
    public void accept(Transformer<T> transformer){
        // The transformer sees the value as it is when the transformer arrives, so successive
        // transformers compose in arrival order.
        final T transformedValue = transformer.transform(observableField.getValue());
        observableField.setValue(transformedValue);
    }
}
