/*
 * Single-variable BindingData: the map, built once at construction, holds only variableId to item,
 * and viewType reads the provider's layout.
 */
package com.cydelix.mobile.android.core.presentation.databinding

import androidx.annotation.LayoutRes

internal class SimpleBindingData<ITEM>(
    private val provider: SingleVariableBindingProvider<ITEM>,
    private val item: ITEM
) : BindingData {
    override val variables: Map<Int, Any?> = mapOf(provider.variableId to item)

    override val viewType: Int
        @LayoutRes
        get() = provider.layoutRes
}
