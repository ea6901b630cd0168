/*
 * Data-binding adapters that let a layout configure a RecyclerView of profile sections through
 * attributes. Each one installs a ProfileSectionAdapter if the view has no adapter, so they can
 * run in either order. If another adapter type is already set, both do nothing. Items pass through
 * hideLastDivider before the adapter gets them.
 */
package com.cydelix.mobile.android.core.presentation.profile.sections

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("items")
fun RecyclerView.bindItems(items: ObservableList<ProfileSectionItem>) {
    if (adapter == null) {
        adapter = ProfileSectionAdapter()
    }
    (adapter as? ProfileSectionAdapter)?.let {
        it.data = items.hideLastDivider()
    }
}

/**
 * All three attributes are declared together, so by default data binding calls this only when the
 * layout sets all of them.
 */
@BindingAdapter("onClick", "onSelectedItem", "itemSelected")
fun RecyclerView.bindListeners(
    callback: ((index: Int, item: ProfileSectionItem) -> Unit)?,
    listener: ((section: ProfileSectionItem?) -> Unit)?,
    item: ProfileSectionType?
) {
    if (adapter == null) {
        adapter = ProfileSectionAdapter()
    }
    (adapter as? ProfileSectionAdapter)?.let {
        it.onItemClicked = callback
        it.setOnItemSelectedListener(listener)
        // The selection is applied after the listener is attached, so the listener receives the
        // selected item.
        it.setSelectedSection(item)
    }
}

/**
 * Changes the list and returns the same list. Example: for three items, item 2 is replaced with a
 * copy whose dividerVisibility is GONE.
 */
private fun ObservableList<ProfileSectionItem>.hideLastDivider() =
    apply {
        // An empty list, or one whose last divider is already hidden, is left unchanged: replacing
        // an item notifies the binding, which would bind the list again.
        if (isNotEmpty() && this[size - 1].dividerVisibility != View.GONE) {
            val lastIndex = size - 1
            this[lastIndex] = this[lastIndex].copy(dividerVisibility = View.GONE)
        }
    }
