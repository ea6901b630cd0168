/*
 * Data binding setters for the habit RecyclerView that work in either call order: items that
 * arrive before an adapter exists are parked in the adapter_data tag, and the click-listener
 * setter creates the adapter, picks up any parked list and attaches it.
 */
package com.cydelix.mobile.android.core.presentation.settings.adapters

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.mobile.android.core.presentation.reminder.list.LearningReminderHabitListItem
import com.cydelix.mobile.android.it.R

fun RecyclerView.setHabitItems(items: ObservableList<LearningReminderHabitListItem>) {
    // With an adapter of another type the safe cast yields null and the items are not applied.
    if (adapter != null) {
        (adapter as? LearningReminderHabitListAdapter)?.data = items
    } else {
        setTag(R.id.adapter_data, items)
    }
}

fun RecyclerView.setHabitItemClickListener(onItemClicked: (Int, LearningReminderHabitListItem) -> Unit) {
    // Each call builds a new adapter that replaces any current one; it only receives items stored
    // in the tag.
    val listAdapter = LearningReminderHabitListAdapter()

    (getTag(R.id.adapter_data) as? ObservableList<LearningReminderHabitListItem>)?.let {
        listAdapter.data = it
    }
    listAdapter.onItemClicked = onItemClicked
    adapter = listAdapter
}
