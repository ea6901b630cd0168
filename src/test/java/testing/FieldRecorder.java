package testing;

import java.util.ArrayList;
import java.util.List;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

/** Records every value a view model's observable field publishes, as a view would receive them. */
public final class FieldRecorder<T> extends FieldObserver<T> {
    public final List<T> values = new ArrayList<>();

    @Override
    public void onChanged(ObservableField<T> field, T value) {
        values.add(value);
    }

    /** The last value published, or null. */
    public T last() {
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }
}
