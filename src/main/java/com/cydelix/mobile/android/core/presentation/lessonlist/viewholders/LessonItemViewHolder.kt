/*
 * Binds one lesson row in a recycled list: bindItem fills in the texts, picks a colour and icon
 * from the lesson's state, and sets how the download icon looks and whether it takes clicks. A
 * click on the download icon goes through itemClickListener to whichever primary listener was set
 * last, while the secondary listener covers the whole row.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import com.cydelix.mobile.android.core.presentation.recyclerview.recycling.LessonListView
import com.cydelix.mobile.android.core.presentation.lessonlist.viewHolderContext
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.DownloadState
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.LessonListItemViewModel
import com.cydelix.mobile.android.it.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.lesson_list_item.*

class LessonItemViewHolder(itemView: View) :
    LessonListView.LessonListViewHolder<LessonListItemViewModel>(itemView), LayoutContainer {

    // Set by setPrimaryClickListener and read only when the download icon is clicked, so it can be
    // replaced after binding.
    private var clickListener: View.OnClickListener? = null

    override val containerView: View
        get() = itemView

    override fun bindItem(viewModel: LessonListItemViewModel): LessonItemViewHolder {
        lesson_list_item_lesson_title.text = viewModel.title
        lesson_list_item_lesson_description.text = viewModel.description
        lesson_list_item_lesson_number.text = viewModel.lessonNumber
        // Reset on every bind because views are reused; otherwise a row that last showed a locked
        // lesson would keep its overlay.
        lesson_list_item_lesson_description_overlay.visibility = View.GONE

        val (backgroundColor, imageResource) = stateStyle(viewModel)
        lesson_list_item_lesson_number.setTextColor(
            ContextCompat.getColor(viewHolderContext, backgroundColor)
        )
        lesson_list_item_image.setImageResource(imageResource)

        with(lesson_list_item_download) {
            if (viewModel.isLocked) {
                lesson_list_item_lesson_description_overlay.visibility = View.VISIBLE
            }
            // Any DownloadState other than NOT_DOWNLOADED and DOWNLOADING is shown as downloaded.
            when (viewModel.downloadState) {
                DownloadState.NOT_DOWNLOADED -> showNotDownloaded()
                DownloadState.DOWNLOADING -> showDownloading()
                else -> showDownloaded()
            }
            // A locked lesson clears the listener so its download icon ignores taps; a later bind
            // of an unlocked lesson restores itemClickListener.
            if (viewModel.isLocked) {
                setOnClickListener(null)
                isClickable = false
            } else {
                setOnClickListener(itemClickListener)
                isClickable = true
            }
        }
        return this
    }

    // Returns colour and icon resource ids, checked in order: a lesson both locked and completed
    // gets the grey lock style, and one both active and completed gets the canary style.
    private fun stateStyle(viewModel: LessonListItemViewModel): Pair<Int, Int> = when {
        viewModel.isLocked -> Pair(R.color.space_grey_w15, R.drawable.ic_locked)
        viewModel.isActive -> Pair(R.color.canary, R.drawable.ic_active_lesson)
        viewModel.isCompleted -> Pair(R.color.teal, R.drawable.ic_completed)
        else -> Pair(R.color.pastel_storm, R.drawable.ic_lesson_not_started)
    }

    override fun setPrimaryClickListener(listener: View.OnClickListener?) {
        this.clickListener = listener
    }

    override fun setSecondaryClickListener(listener: View.OnClickListener?) {
        itemView.setOnClickListener(listener)
    }

    // Forwards clicks on the download icon to the primary click listener
    private val itemClickListener = View.OnClickListener { clickListener?.onClick(it) }
}
