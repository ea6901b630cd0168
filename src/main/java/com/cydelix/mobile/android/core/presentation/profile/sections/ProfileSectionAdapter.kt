/*
 * Recycler adapter for profile section rows that keeps at most one row marked selected. Because
 * ProfileSectionItem is immutable, a selection change replaces items with copies instead of
 * changing them in place. After marking a row, the adapter reports the matching item to the
 * selection listener. selectedIndex remembers the previously selected row, so only that row needs
 * clearing.
 */
package com.cydelix.mobile.android.core.presentation.profile.sections

import com.cydelix.mobile.android.core.presentation.binding.BaseProfileItemBinding
import com.cydelix.mobile.android.core.presentation.databinding.DatabindingRecyclerViewAdapter
import com.cydelix.mobile.android.core.presentation.databinding.SingleVariableBindingProvider
import com.cydelix.mobile.android.it.R

class ProfileSectionAdapter : DatabindingRecyclerViewAdapter<ProfileSectionItem, BaseProfileItemBinding>(
    // 18 is the data binding variable id of the item model
    SingleVariableBindingProvider(18, R.layout.profile_section)
) {
    /**
     * Index into data of the row currently marked selected, or null before any selection.
     */
    private var selectedIndex: Int? = null
    private var onItemSelectedListener: (ProfileSectionItem?) -> Unit = { }

    fun setOnItemSelectedListener(callback: ((ProfileSectionItem?) -> Unit)?) {
        // A null callback becomes a no-op, so the listener can be invoked without a null check.
        onItemSelectedListener = callback ?: { }
    }

    fun setSelectedSection(type: ProfileSectionType?) {
        if (type == null) return

        markSelected(type)
        // The listener runs even when no item has this type, and then receives null.
        onItemSelectedListener(data.find { it.type == type })
    }

    private fun markSelected(type: ProfileSectionType) {
        // An unknown type leaves the current selection as it is. Example: selecting HELP at index
        // 5 while index 2 is selected turns item 2 into a copy with selected=false, turns item 5
        // into a copy with selected=true, and stores 5.
        val index = data.indexOfFirst { it.type == type }
        if (index != -1) {
            selectedIndex?.let { data[it] = data[it].copy(selected = false) }
            data[index] = data[index].copy(selected = true)
            selectedIndex = index
        }
    }
}
