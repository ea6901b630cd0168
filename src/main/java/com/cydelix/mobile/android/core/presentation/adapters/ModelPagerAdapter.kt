/*
 * Base for fragment pagers where the page count is the size of a replaceable model list.
 * Subclasses supply the fragment for each page.
 */
package com.cydelix.mobile.android.core.presentation.adapters

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager

abstract class ModelPagerAdapter<MODEL>(
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {

    private var models: List<MODEL> = emptyList()

    fun setModels(value: List<MODEL>) {
        models = value
        // Without this call the pager would keep the old page count after the list is replaced.
        notifyDataSetChanged()
    }

    fun getModels(): List<MODEL> = models

    override fun getCount(): Int = models.size
}
