/*
 * Gives every item the same layout and variable id, so an adapter using it has one view type.
 */
package com.cydelix.mobile.android.core.presentation.databinding

import androidx.annotation.LayoutRes

class SingleVariableBindingProvider<ITEM>(
    internal val variableId: Int,
    @LayoutRes internal val layoutRes: Int
) : BindingDataProvider<ITEM> {
    override fun getBindingData(item: ITEM): BindingData = SimpleBindingData(this, item)
}
