package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cydelix.mobile.android.it.R

/**
 * Download status icon of a lesson row: exactly one of its icons is visible at a time.
 */
class LessonItemListIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.lesson_item_list_icon_view, this)
        showNotDownloaded()
    }

    /**
     * Content can be downloaded; shows the download arrow.
     */
    fun showDownloadable() = show(ViewIdResources.ic_download)

    /**
     * Content is not on the device yet; shows the download arrow as well.
     */
    fun showNotDownloaded() = show(ViewIdResources.ic_download)

    fun showDownloading() = show(ViewIdResources.ic_downloading)

    fun showDownloaded() = show(ViewIdResources.ic_downloaded)

    private fun show(visibleId: Int) {
        for (id in intArrayOf(ViewIdResources.ic_download, ViewIdResources.ic_downloading, ViewIdResources.ic_downloaded)) {
            findViewById<View>(id).visibility = if (id == visibleId) View.VISIBLE else View.GONE
        }
    }
}
