/*
 * Sets the view model's appBarExpanded flag on each app bar offset change. It is true only when
 * the absolute offset equals the total scroll range, e.g. offset -300 with range 300 gives true.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

internal class AppBarOffsetListener(private val viewModel: ReviewManagerViewModelImpl) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {

        val offsetResolved = abs(offset)
        if (offsetResolved - appBarLayout.totalScrollRange == 0) viewModel.appBarExpanded.set(true) else viewModel.appBarExpanded.set(false)
    }
}
