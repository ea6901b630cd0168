/*
 * Extension helpers for setting up a ViewPager and its TabLayout.
 */
package com.cydelix.mobile.android.core.presentation.adapters

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.injection.injectorOf
import com.cydelix.mobile.android.core.presentation.di.AppComponent
import com.google.android.material.tabs.TabLayout

fun <MODEL> ViewPager.setItems(
    items: List<MODEL>,
    fragmentManager: FragmentManager,
    adapterCreatorClass: Class<out PagerAdapterCreator<MODEL>>
) {
    // Looks up the AppComponent through the view's context and asks it to build an adapter from
    // the creator class. The result may be null, and then the pager's adapter becomes null and no
    // models are set.
    adapter = context.injectorOf<AppComponent>().component.createScreen(
        adapterCreatorClass,
        fragmentManager
    ).apply {
        this?.setModels(items)
    }
}

fun ViewPager.replaceOnPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener) {
    // Removes every listener added before, so only the given listener stays.
    clearOnPageChangeListeners()
    addOnPageChangeListener(onPageChangeListener)
}

fun TabLayout.selectTab(position: Int) {
    // An out-of-range position gives a null tab, and then nothing happens.
    getTabAt(position)?.select()
}
