/*
 * Contract for creating a view model of a requested class, throwing IllegalArgumentException when
 * none can be provided.
 */
package app.ui.base.viewmodel;

public interface ViewModelFactory<VM> {

    public <T extends VM> T create(final Class<T> key) throws IllegalArgumentException;
}
