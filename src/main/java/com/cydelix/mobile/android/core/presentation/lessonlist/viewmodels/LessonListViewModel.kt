package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import android.view.MenuItem
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ToolbarTarget
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.google.android.material.appbar.AppBarLayout

/**
 * The contract the lesson list screen binds to; observable getters let the bound views follow
 * value changes.
 */
interface LessonListViewModel : ToolbarTarget {

    fun getIsProgressVisible(): androidx.databinding.t

    fun getOffsetChangedListener(): AppBarLayout.c_2

    fun getIsToolbarVisible(): androidx.databinding.t

    fun getBackClickListener(): View.OnClickListener

    /**
     * The adapter is star-projected, so callers cannot rely on its holder type.
     */
    fun adapter(): RecyclerView.Adapter<*>

    fun getCoverMedia(): ObservableField<ImageDescriptor>

    fun onMenuItemSelected(item: MenuItem): Boolean

    fun onHeaderClick(view: View)

    fun getToolbarSubtitle(): ObservableField<String>

    override fun setToolbarSubtitle(title: String)

    fun onRetryClick(v: View)

    fun getCourseName(): ObservableField<String>

    fun isContentVisible(): androidx.databinding.t

    override fun setToolbarTitle(title: String)

    fun getCourseSubtitle(): ObservableField<String>

    override fun getToolbarTitle(): ObservableField<String>

    fun isRetryVisible(): androidx.databinding.t

    fun getScrollPosition(): androidx.databinding.r

    fun isSwipeRefreshing(): androidx.databinding.t

    /**
     * This is a single screen-wide state; MarkDownloadingAction, MarkDownloadedAction and
     * DownloadStateSetter write it.
     */
    fun getDownloadState(): ObservableField<DownloadState>

    fun isHeaderVisible(): androidx.databinding.t
}
