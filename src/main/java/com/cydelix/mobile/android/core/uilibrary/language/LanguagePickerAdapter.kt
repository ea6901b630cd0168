/*
 * Keeps its own list of LanguageDisplayItem and renders each one as a LanguageItemView showing
 * that item's flag and name.
 */
package com.cydelix.mobile.android.core.uilibrary.language

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.cydelix.mobile.android.core.uilibrary.LanguageItemView

/**
 * Spinner adapter of a LanguagePickerView: each language is shown as a LanguageItemView.
 */
class LanguagePickerAdapter : BaseAdapter() {

    private val items = ArrayList<LanguageDisplayItem>()

    /**
     * Clears first, so a second call replaces the list instead of appending to it; an empty list
     * gives zero rows.
     */
    fun setItems(newItems: List<LanguageDisplayItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): LanguageDisplayItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A convertView that is not a LanguageItemView is dropped and a new view is built.
        val view = convertView as? LanguageItemView ?: LanguageItemView(parent.context)
        val item = items[position]
        view.setLanguageFlag(item.flagResId)
        view.setLanguageName(item.name)
        return view
    }
}
