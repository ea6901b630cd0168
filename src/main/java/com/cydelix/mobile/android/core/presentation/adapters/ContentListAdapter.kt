/*
 * Shows content list rows through data binding and adds a description-click callback to each row.
 * ContentListItemFactory builds each row's binding variables from the image loader and selection
 * callback. The adapter attaches the description listener once, when each view holder is created.
 */
package com.cydelix.mobile.android.core.presentation.adapters

import android.view.ViewGroup
import app.media.image.ImageLoaderFactory
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import com.cydelix.mobile.android.core.presentation.binding.BaseContentItemBinding
import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel
import com.cydelix.mobile.android.core.presentation.databinding.DatabindingRecyclerViewAdapter
import com.cydelix.mobile.android.core.presentation.databinding.DatabindingViewHolder

class ContentListAdapter(
    imageLoader: ImageLoaderFactory,
    onItemSelected: (
        position: Int,
        item: ActiveCourseLessonListItemModel
    ) -> Unit
) : DatabindingRecyclerViewAdapter<ContentListItemModel, BaseContentItemBinding>(
    ContentListItemFactory(imageLoader, onItemSelected)
) {

    /**
     * Starts as a no-op, so a click never has to check for null.
     */
    private var itemClickListener: (position: Int, item: ContentListItemModel) -> Unit = { _, _ -> }

    fun setItemClickListener(listener: ((position: Int, item: ContentListItemModel) -> Unit)?) {
        // Passing null puts back the no-op instead of keeping the old listener.
        itemClickListener = listener ?: { _, _ -> }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DatabindingViewHolder<BaseContentItemBinding> {
        val viewHolder = super.onCreateViewHolder(parent, viewType)

        viewHolder.binding.contentItemView.setOnDescriptionClickListener {
            // The position is read at click time, not when the holder is created, because recycled
            // holders move between positions.
            val position = viewHolder.adapterPosition
            // A negative value, such as RecyclerView.NO_POSITION (-1), means the holder is not
            // bound to a row right now, so the click is dropped rather than passed to getItem.
            if (position < 0) return@setOnDescriptionClickListener
            itemClickListener(position, getItem(position))
        }

        return viewHolder
    }
}
