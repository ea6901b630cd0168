/*
 * Binds lesson-list state into views: list data and click listeners into a RecyclerView's
 * ContentListAdapter, download and image state into item views, spacing, dividers, scroll targets
 * and error snackbars. Values bound before an adapter exists wait in view tags until bindAdapter
 * reads them, so binding order does not matter. The shown snackbar is tracked in a layout tag that
 * showSnackbar writes and the snackbar listeners clear only while it still matches.
 */
package com.cydelix.mobile.android.core.presentation.base.lessonstatus

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.core.presentation.adapters.ContentListAdapter
import com.cydelix.mobile.android.core.presentation.base.contentlist.messageFromContext
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper
import com.cydelix.mobile.android.core.presentation.base.contentlist.NoOpLessonDownloadListener
import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.DownloadState
import com.cydelix.mobile.android.core.uilibrary.ContentItemView
import com.cydelix.mobile.android.core.uilibrary.LessonItemListIconView
import com.cydelix.mobile.android.core.uilibrary.LessonListImageLayout
import com.cydelix.mobile.android.core.uilibrary.decorations.GridSpacingItemDecoration
import com.cydelix.mobile.android.core.uilibrary.decorations.SpacingItemDecoration
import com.cydelix.mobile.android.core.uilibrary.utils.toPixels
import com.cydelix.mobile.android.it.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import app.media.image.ImageLoaderFactory

// The shown snackbar and the error it belongs to are kept as a tag on the layout
fun CoordinatorLayout.getSnackbarPair(): Pair<ErrorMapper, Snackbar>? {
    return ListenerUtil.getListener(this, com.zendesk.sdk.R.id.snackbar_action)
}

/**
 * Writes under the same tag id that getSnackbarPair reads; null clears it, and the previous value
 * returned by trackListener is discarded.
 */
fun CoordinatorLayout.setSnackbarPair(pair: Pair<ErrorMapper, Snackbar>?) {
    ListenerUtil.trackListener(this, pair, com.zendesk.sdk.R.id.snackbar_action)
}

/**
 * Goes straight to the adapter when one is set, otherwise waits in a tag for bindAdapter; an
 * adapter that is not a ContentListAdapter ignores it.
 */
fun setItemClickListener(recyclerView: RecyclerView, listener: ((Int, ContentListItemModel) -> Unit)?) {
    val adapter = recyclerView.adapter
    if (adapter != null) {
        (adapter as? ContentListAdapter)?.onItemClicked = listener
    } else {
        recyclerView.setTag(R.id.item_click_listener, listener)
    }
}

/**
 * The when is exhaustive, so a new DownloadState value must get a branch here.
 */
fun setDownloadState(downloadView: LessonItemListIconView, state: DownloadState) {
    when (state) {
        DownloadState.NOT_DOWNLOADED -> downloadView.showNotDownloaded()
        DownloadState.DOWNLOADING -> downloadView.showDownloading()
        DownloadState.DOWNLOADED -> downloadView.showDownloaded()
    }
}

fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
    recyclerView.layoutManager?.let {
        it.scrollToPosition(position)
    }
}

/**
 * A null descriptor sets resource 0, so the view shows no image instead of keeping the previous
 * one.
 */
fun loadImage(imageView: ContentItemView, imageLoader: ImageLoaderFactory, imageDescriptor: ImageDescriptor?) {
    if (imageDescriptor == null) {
        imageView.imageResource = 0
    } else {
        imageLoader.createLoader(imageDescriptor).load(imageView)
    }
}

fun loadImage(imageView: LessonListImageLayout, imageLoader: ImageLoaderFactory, imageDescriptor: ImageDescriptor?) {
    if (imageDescriptor == null) {
        imageView.imageResource = 0
    } else {
        imageLoader.createLoader(imageDescriptor).load(imageView)
    }
}

fun setProgress(imageView: LessonListImageLayout, progress: Float) {
    imageView.setProgress(progress)
}

/**
 * Same adapter-or-tag routing as setItemClickListener, through the adapter_data tag.
 */
fun setItems(recyclerView: RecyclerView, items: ObservableList<ContentListItemModel>) {
    val adapter = recyclerView.adapter
    if (adapter != null) {
        (adapter as? ContentListAdapter)?.data = items
    } else {
        recyclerView.setTag(R.id.adapter_data, items)
    }
}

/**
 * On the adapter this goes to setItemClickListener, not onItemClicked; before that it waits in the
 * description_click_listener tag.
 */
fun setDescriptionClickListener(recyclerView: RecyclerView, listener: ((Int, ContentListItemModel) -> Unit)?) {
    val adapter = recyclerView.adapter
    if (adapter != null) {
        (adapter as? ContentListAdapter)?.setItemClickListener(listener)
    } else {
        recyclerView.setTag(R.id.description_click_listener, listener)
    }
}

/**
 * Builds a new adapter on every call and loads the data and listeners parked in tags; tags are
 * read but not cleared. A null clickListener becomes NoOpLessonDownloadListener.
 */
fun bindAdapter(recyclerView: RecyclerView,
                imageLoader: ImageLoaderFactory,
                clickListener: ((Int, ActiveCourseLessonListItemModel) -> Unit)?) {
    val adapter = ContentListAdapter(imageLoader, clickListener ?: NoOpLessonDownloadListener)
    (recyclerView.getTag(R.id.adapter_data) as? ObservableList<ContentListItemModel>?)?.let {
        adapter.data = it
    }
    // A missing tag reads as null, which leaves the adapter with no item click listener.
    adapter.onItemClicked = recyclerView.getTag(R.id.item_click_listener) as ((Int, ContentListItemModel) -> Unit)?
    adapter.setItemClickListener(recyclerView.getTag(R.id.description_click_listener) as ((Int, ContentListItemModel) -> Unit)?)
    recyclerView.adapter = adapter
}

/**
 * Spacing is converted by toPixels against the display metrics and truncated; null spacing gives 0
 * and null columns gives 1. Each call adds two decorations to any already present.
 */
fun setItemSpacing(recyclerView: RecyclerView,
                   horizontalSpacing: Float?,
                   verticalSpacing: Float?,
                   columns: Int?) {
    val horizontalSpacingInt = horizontalSpacing?.toPixels(recyclerView.resources.displayMetrics)?.toInt()
            ?: 0
    val verticalSpacingInt = verticalSpacing?.toPixels(recyclerView.resources.displayMetrics)?.toInt()
            ?: 0

    recyclerView.addItemDecoration(SpacingItemDecoration(horizontalSpacingInt))
    recyclerView.addItemDecoration(GridSpacingItemDecoration(verticalSpacingInt, columns
            ?: 1))
}

/**
 * If getDrawable returns null, the divider keeps its default drawable.
 */
fun addDivider(recyclerView: RecyclerView, dividerDrawableId: Int) {
    val divider = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
    val drawable = ContextCompat.getDrawable(recyclerView.context, dividerDrawableId)
    if (drawable != null) {
        divider.setDrawable(drawable)
    }
    recyclerView.addItemDecoration(divider)
}

/**
 * Requires the item animator to be a DefaultItemAnimator, or the cast throws.
 */
fun setChangeAnimationsEnabled(recyclerView: RecyclerView, enabled: Boolean) {
    (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = enabled
}

/**
 * Null or NO_ERROR dismisses the tracked snackbar. Any other error shows a new snackbar with a
 * retry action, LENGTH_LONG when duration is null.
 */
fun showSnackbar(layout: CoordinatorLayout, message: ErrorMapper?, duration: Int?) {
    if (message == null || message == ErrorMapper.NO_ERROR) {
        layout.getSnackbarPair()?.let {
            // Cleared before dismiss, so SnackbarCallback already finds nothing to clear for this
            // snackbar.
            layout.setSnackbarPair(null)
            it.second.dismiss()
        }
    } else {
        val snackbar = Snackbar.make(layout, message.messageFromContext(layout.context), duration
                ?: Snackbar.LENGTH_LONG)
        snackbar.setAction(R.string.unrecoverable_error_retry_button_label, SnackbarActionListener(layout, snackbar, message))
        snackbar.addCallback(SnackbarCallback(layout))
        snackbar.show()
        // Overwrites any earlier pair; the earlier snackbar's listeners then no longer match and
        // leave this entry alone.
        layout.setSnackbarPair(Pair(message, snackbar))
    }
}


/**
 * Removing first means a swap never leaves both listeners attached.
 */
fun AppBarLayout.replaceAppBarListeners(oldListener: AppBarLayout.OnOffsetChangedListener?,
                                        newListener: AppBarLayout.OnOffsetChangedListener?) {
    removeOnOffsetChangedListener(oldListener)
    addOnOffsetChangedListener(newListener)
}

/**
 * State 1 returns without scrolling. Any other value is an adapter position: for 4 the app bar
 * collapses and item 4 sits 10 pixels below the top. This needs the list to have a
 * LinearLayoutManager.
 */
fun CoordinatorLayout.scrollLessonListTo(state: Int) {
    if (state == 1) {
        return
    }

    val appBarLayout = findViewById<AppBarLayout>(R.id.lesson_list_app_bar_layout)
    val recyclerView = findViewById<RecyclerView>(R.id.lesson_list_recycler_view)
    val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager

    if (layoutManager != null) {
        appBarLayout?.setExpanded(false)
        layoutManager.scrollToPositionWithOffset(state, 10)
    }
}

/**
 * height is a dimension resource id; assigning layoutParams back makes the view lay out with the
 * new height.
 */
fun View.setHeightFromResource(height: Int) {
    val layoutParams = this.layoutParams
    layoutParams.height = context.resources.getDimensionPixelSize(height)
    this.layoutParams = layoutParams
}
