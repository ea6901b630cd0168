/*
 * Creates view models from a map of class keys to providers. An exact key match wins; otherwise
 * the first entry whose class is a subclass of the requested one, in the map's iteration order.
 */
package app.ui.base.viewmodel;

import java.util.Map;

import javax.inject.Provider;

public class MapViewModelFactory<VM> implements ViewModelFactory<VM> {
    /**
     * Stored as given, so later changes to the passed map change what create can return.
     */
    private final Map<Class<? extends VM>, Provider<VM>> creators;

    MapViewModelFactory(final Map<Class<? extends VM>, Provider<VM>> creators) {
        this.creators = creators;
    }

    @Override
    public <T extends VM> T create(final Class<T> key) throws IllegalArgumentException {
        Provider<VM> creator = creators.get(key);
        if (creator == null) {
            // Fall back to the first registered subclass of the requested class
            for (Map.Entry<Class<? extends VM>, Provider<VM>> entry : creators.entrySet()) {
                // E.g. a map holding only SubVM answers create(BaseVM.class) with a SubVM; among
                // several matching subclasses, which one is picked depends on iteration order.
                if (key.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // No exact or subclass match: throws rather than returning null.
        if (creator == null) {
            throw new IllegalArgumentException("Cannot provide viewmodel with class: "
                    + key.getCanonicalName());
        }

        // Unchecked cast; a provider yielding another type surfaces as ClassCastException at the
        // caller's assignment.
        return (T) creator.get();
    }
}
