/*
 * Shows or hides the view model's collapsed title as the app bar's scroll offset changes.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import android.view.View
import com.google.android.material.appbar.AppBarLayout

internal class AppBarOffsetListener(private val viewModel: LessonListViewModelImpl) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // With a range of 300 and an offset of -300 the sum is 0, so the title shows; any other
        // offset hides it.
        viewModel.collapsedTitleVisibility.set(if (appBarLayout.totalScrollRange + offset == 0) View.VISIBLE else View.GONE)
    }
}
