/*
 * Declares a callback reporting that the item at a given position has changed.
 */
package ui.observable;

public interface ItemChangeListener<ITEM> {
    void onItemChanged(ITEM item, int position);
}
