/*
 * Contract between the lesson list screen's binding layout and its view model: observable fields
 * for visibility, titles, header image, progress, scroll position and download state, plus click,
 * menu and app bar offset callbacks.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import android.view.MenuItem
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ToolbarTarget
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.google.android.material.appbar.AppBarLayout

interface LessonListViewModel : ToolbarTarget {

    fun getProgressVisibility(): ObservableInt

    fun getOffsetChangedListener(): AppBarLayout.OnOffsetChangedListener

    fun getToolbarContentVisibility(): ObservableInt

    fun getBackClickListener(): View.OnClickListener

    /**
     * The star projection lets callers attach the adapter to a RecyclerView without knowing its
     * view holder type.
     */
    fun getAdapter(): RecyclerView.Adapter<*>

    fun getHeaderImage(): ObservableField<ImageDescriptor>

    /**
     * Returns whether the menu item was handled, following the Android menu callback convention.
     */
    fun onMenuItemSelected(item: MenuItem): Boolean

    /**
     * HeaderClickHandler calls this and passes the clicked view through unchanged.
     */
    fun onHeaderClick(view: View)

    fun getSecondarySubtitle(): ObservableField<String>

    fun getImageProgress(): ObservableFloat

    fun getSubtitleTextColor(): ObservableInt

    /**
     * Nullable, unlike getBackClickListener, so a binding may get no retry listener at all.
     */
    fun getRetryClickListener(): View.OnClickListener?

    fun setToolbarSubtitle(title: String?)

    fun onRetryClick(v: View)

    fun getTitle(): ObservableField<String>

    fun getListVisibility(): ObservableInt

    fun setToolbarTitle(title: String?)

    fun getSubtitle(): ObservableField<String>

    fun getToolbarTitle(): ObservableField<String>

    fun getErrorVisibility(): ObservableInt

    fun getScrollPosition(): ObservableInt

    fun isSwipeRefreshing(): ObservableInt

    /**
     * DownloadStateSetter, MarkDownloadingAction and MarkDownloadedAction all write the list-wide
     * state through this field on LessonListViewModelImpl.
     */
    fun getDownloadState(): ObservableField<DownloadState>

    fun isHeaderVisible(): ObservableInt
}
