package com.cydelix.mobile.android.core.presentation.databinding

/**
 * Provides data that is necessary for databinding a view.
 */
interface BindingDataProvider<in ITEM> {
    /**
     * The adapter calls this for each item on view type lookup and again on every bind.
     */
    fun getBindingData(item: ITEM): BindingData
}
