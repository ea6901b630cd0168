/*
 * Builds a ModelPagerAdapter bound to the given FragmentManager.
 */
package com.cydelix.mobile.android.core.presentation.adapters

import androidx.fragment.app.FragmentManager

interface PagerAdapterCreator<MODEL> {

    fun create(fragmentManager: FragmentManager): ModelPagerAdapter<MODEL>
}
