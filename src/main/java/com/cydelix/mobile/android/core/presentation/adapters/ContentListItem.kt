/*
 * Wraps one model as binding data. The model, the factory's image loader and the factory's
 * selection callback become the row's binding variables. The layout id serves as the view type, so
 * every row uses content_list_item_layout.
 */
package com.cydelix.mobile.android.core.presentation.adapters

import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import com.cydelix.mobile.android.core.presentation.databinding.BindingData
import com.cydelix.mobile.android.it.R

class ContentListItem(
    val factory: ContentListItemFactory,
    val item: ContentListItemModel
) : BindingData {
    // keys are data binding variable ids
    private val bindings = mapOf(
        18 to item,
        23 to factory.imageLoader,
        26 to factory.onItemSelected
    )

    private val layoutId = R.layout.content_list_item_layout
    /**
     * The keys are generated data binding variable ids, and each one must match a variable
     * declared in the layout.
     */
    override val variables: Map<Int, Any?> = bindings
    override val viewType: Int = layoutId
}
