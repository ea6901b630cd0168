/*
 * Data binding adapters that connect XML attributes on ContentItemView to its lesson list adapter,
 * its scroll position and its change-animation flag, and that map a download state onto a
 * LessonCard. The three list adapters below each create an ActiveCourseLessonListAdapter when the
 * view has none. Whichever attribute binds first creates the adapter, and the others reuse it. If
 * the view already holds an adapter of another type, the safe cast yields null and the value is
 * dropped without error.
 */
@file:JvmName("ContentItemViewBindings")

package com.cydelix.mobile.android.core.presentation.course.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableList
import com.cydelix.mobile.android.core.presentation.course.adapter.ActiveCourseLessonListAdapter
import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel
import com.cydelix.mobile.android.core.presentation.homescreen.download.DownloadState
import com.cydelix.mobile.android.core.uilibrary.ContentItemView
import com.cydelix.mobile.android.core.uilibrary.LessonCard

@BindingAdapter(value = ["activeCourseLessonItems"])
internal fun ContentItemView.setLessonItems(items: ObservableList<ActiveCourseLessonListItemModel>) {
    // The observable list is handed to the adapter's data property as is, not copied.
    val adapter = lessonListAdapter ?: ActiveCourseLessonListAdapter().also { lessonListAdapter = it }
    (adapter as? ActiveCourseLessonListAdapter)?.data = items
}

@BindingAdapter(value = ["onLessonItemClicked"])
internal fun ContentItemView.setOnLessonDownloadIconClicked(
    onLessonDownloadIconClick: ((position: Int, lesson: ActiveCourseLessonListItemModel) -> Unit)?) {
    val adapter = lessonListAdapter ?: ActiveCourseLessonListAdapter().also { lessonListAdapter = it }
    (adapter as? ActiveCourseLessonListAdapter)?.onItemClicked = onLessonDownloadIconClick
}

@BindingAdapter(value = ["onLessonDownloadIconClicked"])
internal fun ContentItemView.setLessonDownloadIconClickListener(
    onLessonDownloadIconClicked: (position: Int, lesson: ActiveCourseLessonListItemModel) -> Unit) {
    // Replaces the adapter's default no-op download callback; the setter takes no null.
    val adapter = lessonListAdapter ?: ActiveCourseLessonListAdapter().also { lessonListAdapter = it }
    (adapter as? ActiveCourseLessonListAdapter)?.onDownloadIconClicked = onLessonDownloadIconClicked
}

@BindingAdapter(value = ["lessonScrollPosition"])
internal fun ContentItemView.setLessonScrollPosition(position: Int) {
    lessonScrollPosition = position
}

@BindingAdapter(value = ["enableLessonListChangeAnimations"])
internal fun ContentItemView.setEnableLessonListChangeAnimations(enabled: Boolean) {
    enableLessonListChangeAnimations = enabled
}

@BindingAdapter(value = ["downloadState"])
internal fun LessonCard.setDownloadState(downloadState: DownloadState?) {
    // A null state calls nothing, so the card keeps whatever state it last showed.
    downloadState ?: return
    when (downloadState) {
        DownloadState.NOT_DOWNLOADED -> showNotDownloadedState()
        DownloadState.DOWNLOADED -> showDownloadedState()
        DownloadState.DOWNLOADING -> showDownloadingState()
        DownloadState.ERROR -> showErrorState()
        else -> Unit
    }
}
