/*
 * Declares what a course overview list screen binds to: the list items, the loading and error view
 * states and message, and the handlers for item taps, toolbar items and retry.
 */
package com.cydelix.mobile.android.core.presentation.courseoverview.viewmodels

import android.view.MenuItem
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import app.ui.base.ToolbarTarget
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel

interface CourseOverviewListViewModel : ToolbarTarget {

    val courseOverviews: ObservableList<ContentListItemModel>

    val errorViewVisibility: ObservableInt

    val loadingViewVisibility: ObservableInt

    val errorMessage: ObservableField<String>

    /**
     * Both listeners receive the item's position in courseOverviews together with that item's
     * model.
     */
    val onDescriptionClickedListener: Function2<Int, ContentListItemModel, Unit>

    val onItemClickedListener: Function2<Int, ContentListItemModel, Unit>

    fun onOptionsItemSelected(item: MenuItem?): Boolean

    fun onRetryButtonClicked()
}
