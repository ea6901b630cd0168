/*
 * Turns each content model into a ContentListItem and holds the image loader and selection
 * callback that all rows share.
 */
package com.cydelix.mobile.android.core.presentation.adapters

import app.media.image.ImageLoaderFactory
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel
import com.cydelix.mobile.android.core.presentation.databinding.BindingData
import com.cydelix.mobile.android.core.presentation.databinding.BindingDataProvider

class ContentListItemFactory(
    val imageLoader: ImageLoaderFactory,
    val onItemSelected: (
        position: Int,
        item: ActiveCourseLessonListItemModel
    ) -> Unit
) : BindingDataProvider<ContentListItemModel> {
    /**
     * A new ContentListItem is made on every call. Passing this factory lets the item read
     * imageLoader and onItemSelected from the same instance the adapter was built with.
     */
    override fun getBindingData(item: ContentListItemModel): BindingData = ContentListItem(this, item)
}
