package com.cydelix.mobile.android.core.presentation.languages.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import ui.observable.ItemChangeListener

/**
 * Single-choice list of texts. A tapped row becomes the selected one (checked) and is reported to
 * [onItemClickListener] with its view and position.
 */
class LanguageSelectionAdapter(private val items: List<CharSequence>) :
    RecyclerView.Adapter<LanguageSelectionAdapter.ViewHolder>() {

    /**
     * The checked row; RecyclerView.NO_POSITION while nothing is chosen.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    var onItemClickListener: ItemChangeListener<View>? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = items[position]
        holder.textView.isChecked = position == selectedPosition
        holder.itemView.setOnClickListener(AdapterItemClickListener(this, position, holder))
    }

    class ViewHolder(val textView: CheckedTextView) : RecyclerView.ViewHolder(textView)
}
