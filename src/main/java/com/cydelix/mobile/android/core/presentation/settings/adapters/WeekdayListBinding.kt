/*
 * Data binding setters for the weekday RecyclerView: items set before an adapter exists are stored
 * in the adapter_data tag, and the click-listener setter creates the adapter, copies any stored
 * list into it and attaches it.
 */
package com.cydelix.mobile.android.core.presentation.settings.adapters

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.mobile.android.core.presentation.reminder.list.WeekDayListItem
import com.cydelix.mobile.android.it.R

fun RecyclerView.setWeekdayItems(items: ObservableList<WeekDayListItem>) {
    // An existing adapter of another type makes the safe cast null, so the items are not applied.
    if (adapter != null) {
        (adapter as? LearningRemindersWeekdayListAdapter)?.data = items
    } else {
        setTag(R.id.adapter_data, items)
    }
}

fun RecyclerView.setWeekdayItemClickListener(onItemClicked: (Int, WeekDayListItem) -> Unit) {
    // A new adapter replaces any current one on each call and only receives the tagged list.
    val listAdapter = LearningRemindersWeekdayListAdapter()

    (getTag(R.id.adapter_data) as? ObservableList<WeekDayListItem>)?.let {
        listAdapter.data = it
    }
    listAdapter.onItemClicked = onItemClicked
    adapter = listAdapter
}
