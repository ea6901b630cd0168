/*
 * Shows review manager items in a RecyclerView and tracks one selected item by id. setData passes
 * lists to an AsyncListDiffer using ItemDiffCallback, and after each commit the id-to-position map
 * is rebuilt and the selection re-applied. A click selects its item, unhighlights the previous one
 * and informs the listener.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.media.image.ImageLoaderFactory as Images
import com.cydelix.mobile.android.core.presentation.binding.ReviewManagerListItemBinding
import com.cydelix.mobile.android.core.presentation.reviewmanager.models.ReviewManagerListItemModel
import com.cydelix.mobile.android.core.presentation.lessonsupport.ItemListener as OnItemClickListener

class ReviewManagerRecyclerViewAdapterImpl(
    private val images: Images
) : RecyclerView.Adapter<ReviewManagerRecyclerViewAdapterImpl.ViewHolder>(),
    ReviewManagerRecyclerViewAdapter {

    private val itemIdToPositions: MutableMap<String, Int> = HashMap<String, Int>().withDefault { 0 }

    private var asyncListDiffer = AsyncListDiffer(this, ItemDiffCallback())
    var onItemClickedListener: OnItemClickListener<ReviewManagerListItemModel>? = null

    /**
     * Yields 0 when nothing is selected or the id is not in the map. withDefault does not affect
     * the [] lookup, so the elvis supplies that 0.
     */
    fun currentItemPosition(): Int = currentItemId?.let { itemIdToPositions[it] } ?: 0
    private var currentItemId: String? = null

    fun deselectCurrentItem() {
        // Read before clearing the id, which would turn this into 0, so that the old row is the
        // one that rebinds unhighlighted.
        val currentItemPosition = currentItemPosition()
        currentItemId = null
        notifyItemChanged(currentItemPosition)
    }

    override fun getItemCount() = asyncListDiffer.currentList.size

    /**
     * The map is rebuilt once the differ commits the new list, so it always matches currentList.
     */
    fun setData(data: List<ReviewManagerListItemModel>) {
        asyncListDiffer.submitList(data) {
            itemIdToPositions.clear()
            data.indices.forEach { position ->
                itemIdToPositions[data[position].itemId!!] = position
            }
            // Re-selecting notifies the selected item's new row, e.g. row 5 if the item moved
            // there from 2.
            currentItemId?.let { selectItem(it) }
        }
    }

    fun getItem(position: Int): ReviewManagerListItemModel = asyncListDiffer.currentList[position]

    fun selectItem(itemId: String) {
        deselectCurrentItem()
        currentItemId = itemId
        notifyItemChanged(currentItemPosition())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ReviewManagerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = asyncListDiffer.currentList[position]
        // The highlight is derived at bind time, so notifyItemChanged is enough to update it.
        holder.itemView.isSelected = currentItemId == item.itemId
        holder.itemView.setOnClickListener {
            selectItem(item.itemId!!)
            // Skips the listener when the holder has lost its position through a list change after
            // binding.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClickedListener?.onItemSelected(item, currentPosition)
        }
        holder.bind(item)
    }

    inner class ViewHolder(
        private var binding: ReviewManagerListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ReviewManagerListItemModel) {
            binding.run {
                setSecondaryItem(model)
                setItem(images)
                executePendingBindings()
            }
        }
    }
}
