/*
 * Declares what the course list screen exposes for data binding: observable fields and ints for
 * the layout to bind to, and callbacks for navigation, menu, banner, retry and list taps.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import android.view.MenuItem
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.base.ToolbarTarget
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel

interface CourseListView : ToolbarTarget {
    val toolbarTitle: ObservableField<String>
    val courseTitle: ObservableField<String>
    val toolbarSubtitle: ObservableField<String>
    val toolbarInfo: ObservableField<String>
    val subtitle: ObservableField<String>
    val buttonText: ObservableField<String>
    val lessonTitle: ObservableField<String>
    val items: ObservableArrayList<ContentListItemModel>
    val scrollPosition: ObservableInt

    /**
     * Error, loading, list, empty-state, level-group, banner and progress state are all exposed as
     * ObservableInt values rather than as booleans.
     */
    val errorVisibility: ObservableInt
    val errorMessage: ObservableField<String>
    val loadingVisibility: ObservableInt
    val courseListVisibility: ObservableInt
    val emptyStateVisible: ObservableInt
    val levelGroupVisibility: ObservableInt
    val toolbarHeight: ObservableInt
    val bannerText: ObservableField<String>
    val bannerVisibility: ObservableInt
    val progressVisible: ObservableInt

    fun navigateBack()
    fun onMenuItemSelected(item: MenuItem): Boolean
    fun showMessage(message: String)
    fun refreshCourseList()
    fun onBannerClicked()
    fun onRetryClicked()

    /**
     * Takes an index and the tapped item; ItemExpandToggler.toggleLessonExpanded has this same
     * shape.
     */
    val clickListener: (Int, ContentListItemModel) -> Unit
    val descriptionClickListener: (Int, ContentListItemModel) -> Unit
    /**
     * Has the same shape as LessonClickHandler.onLessonSelected and
     * LessonDownloadClickHandler.onLessonDownloadClicked, which both take an index and a lesson
     * item.
     */
    val itemClickListener: (Int, ActiveCourseLessonListItemModel) -> Unit
}
