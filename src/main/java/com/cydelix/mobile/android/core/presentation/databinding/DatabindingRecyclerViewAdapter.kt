/*
 * Drives a RecyclerView from an ObservableList: the provider turns each item into BindingData,
 * whose viewType names the layout to inflate and whose variables fill the row's binding. Replacing
 * data moves a shared list callback onto the new list, and that callback forwards list changes as
 * item notifications while holding the adapter only weakly.
 */
package com.cydelix.mobile.android.core.presentation.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

open class DatabindingRecyclerViewAdapter<ITEM, VB : ViewDataBinding>(
    private val bindingDataProvider: BindingDataProvider<ITEM>
) : RecyclerView.Adapter<DatabindingViewHolder<VB>>() {

    /**
     * Receives the row's current adapter position and the item captured at bind time; null
     * disables click handling.
     */
    var onItemClicked: ((position: Int, item: ITEM) -> Unit)? = null

    var data: ObservableList<ITEM> = ObservableArrayList()
        set(value) {
            // Identity check: reassigning the same list does nothing, so the callback is not added
            // to it a second time.
            if (field !== value) {
                field.removeOnListChangedCallback(observableListCallbacks)
                // Old rows are removed before the swap and new ones inserted after it; e.g.
                // replacing 4 items with 6 gives remove(0, 4) then insert(0, 6).
                notifyItemRangeRemoved(0, field.size)
                field = value
                notifyItemRangeInserted(0, value.size)
                value.addOnListChangedCallback(observableListCallbacks)
            }
        }

    override fun getItemCount(): Int = data.size

    /**
     * The provider's viewType is a layout resource id, so onCreateViewHolder receives it and
     * inflates that layout directly.
     */
    override fun getItemViewType(position: Int): Int {
        return bindingDataProvider.getBindingData(getItem(position))
            .viewType
    }

    @CallSuper
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Unhooks the current list so it stops notifying this adapter once the RecyclerView lets
        // go of it.
        data.removeOnListChangedCallback(observableListCallbacks)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabindingViewHolder<VB> =
        inflateViewHolder(parent, viewType)

    /**
     * Final so every bind writes the variables and executes pending bindings; subclasses add work
     * through onViewHolderBound, which runs afterward.
     */
    final override fun onBindViewHolder(holder: DatabindingViewHolder<VB>, position: Int) {
        val item = getItem(position)
        holder.bind(bindingDataProvider.getBindingData(item))
        onViewHolderBound(holder)
        // The position is read at click time because rows may have moved; a click while it is
        // RecyclerView.NO_POSITION is ignored.
        holder.binding.root.setOnClickListener {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClicked?.invoke(position, item)
        }
    }

    @CallSuper
    protected open fun onViewHolderBound(holder: DatabindingViewHolder<VB>) {
        // does nothing
    }

    /**
     * Convenience method that returns the item at the given [position] in the current dataset.
     */
    fun getItem(position: Int): ITEM = data[position]

    /**
     * Convenience method that creates a new [DatabindingViewHolder] with the given [layoutRes].
     */
    private fun inflateViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int
    ): DatabindingViewHolder<VB> {
        val binding = DataBindingUtil.inflate<VB>(
            LayoutInflater.from(parent.context),
            layoutRes,
            parent,
            false
        )
        return DatabindingViewHolder(binding)
    }

    /**
     * Lazy, so one callback instance is created on first use, and that same instance is both added
     * and removed.
     */
    private val observableListCallbacks by lazy { ObservableListCallbacks<ITEM>(this) }

    private class ObservableListCallbacks<ITEM>(
        adapter: RecyclerView.Adapter<*>
    ) : ObservableList.OnListChangedCallback<ObservableList<ITEM>>() {

        /**
         * Weak, so a list that outlives the adapter does not keep it reachable; after collection,
         * get() is null and notifications are dropped.
         */
        private val adapterReference = WeakReference<RecyclerView.Adapter<*>>(adapter)

        override fun onChanged(sender: ObservableList<ITEM>?) {
            adapterReference.get()?.notifyDataSetChanged()
        }

        override fun onItemRangeInserted(
            sender: ObservableList<ITEM>?,
            positionStart: Int,
            itemCount: Int
        ) {
            // One item uses the single-item notification, any other count the range form; e.g. 3
            // items inserted at 5 gives notifyItemRangeInserted(5, 3).
            when (itemCount) {
                1 -> adapterReference.get()?.notifyItemInserted(positionStart)
                else -> adapterReference.get()?.notifyItemRangeInserted(positionStart, itemCount)
            }
        }

        override fun onItemRangeRemoved(
            sender: ObservableList<ITEM>?,
            positionStart: Int,
            itemCount: Int
        ) {
            when (itemCount) {
                1 -> adapterReference.get()?.notifyItemRemoved(positionStart)
                else -> adapterReference.get()?.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }

        override fun onItemRangeMoved(
            sender: ObservableList<ITEM>?,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) {
            adapterReference.get()?.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onItemRangeChanged(
            sender: ObservableList<ITEM>?,
            positionStart: Int,
            itemCount: Int
        ) {
            when (itemCount) {
                1 -> adapterReference.get()?.notifyItemChanged(positionStart)
                else -> adapterReference.get()?.notifyItemRangeChanged(positionStart, itemCount)
            }
        }
    }
}
