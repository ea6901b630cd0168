/*
 * Callback told which item was selected and at which position.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport;

public interface ItemListener<T> {
    void onItemSelected(T item, int position);
}
