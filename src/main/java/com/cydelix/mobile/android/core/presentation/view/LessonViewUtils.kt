/*
 * Top-level lesson view helpers: optional image loading, icon states for downloads, smooth
 * scrolling that snaps a row to the top, and animated show or hide that hands its finish to the
 * two end-action runnables.
 */
package com.cydelix.mobile.android.core.presentation.view

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.media.image.ImageLoaderFactory

import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.core.presentation.state.DownloadState
import com.cydelix.mobile.android.core.uilibrary.LessonItemListIconView

fun loadMediaImage(
    imageView: ImageView,
    imageLoader: ImageLoaderFactory,
    mediaDescriptor: ImageDescriptor?
) {
    // A null descriptor leaves the view untouched, so whatever image it already shows stays.
    mediaDescriptor?.also {
        imageLoader.createLoader(it).load(imageView)
    }
}

fun setDownloadState(iconView: LessonItemListIconView, downloadState: DownloadState) {
    when (downloadState) {
        DownloadState.READY_TO_DOWNLOAD -> iconView.showDownloadable()
        DownloadState.DOWNLOADING -> iconView.showDownloading()
        DownloadState.DOWNLOADED -> iconView.showDownloaded()
        // DISABLED shares the downloadable look; there is no separate disabled icon.
        DownloadState.DISABLED -> iconView.showDownloadable()
    }
}

fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int) {
    // Does nothing when no layout manager is attached.
    recyclerView.layoutManager?.apply {
        val smoothScroller = PositionSmoothScroller(recyclerView, recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}

fun animateVisibility(view: View, visible: Boolean) {
    if (visible) {
        view.visibility = View.VISIBLE
        view
                .animate()
                .apply {
                    // Overshoots slightly (1.2 wide, 1.1 tall) while fading to full opacity over
                    // 200 ms; ViewScaleUpRunnable then brings the scale back to 1.
                    scaleX(1.2f)
                    scaleY(1.1f)
                    alpha(1f)
                    duration = 200
                    withEndAction(ViewScaleUpRunnable(view))
                }
    } else {
        // Fades out with the default duration and sets GONE only afterwards, so the fade stays
        // visible.
        view
                .animate()
                .apply {
                    alpha(0f)
                    withEndAction(ViewHideRunnable(view))
                }
    }
}
