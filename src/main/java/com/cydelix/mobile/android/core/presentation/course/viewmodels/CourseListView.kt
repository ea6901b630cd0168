package com.cydelix.mobile.android.core.presentation.course.viewmodels

import android.view.MenuItem
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.base.ToolbarTarget
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel

/**
 * This is the bindable state and the callbacks of the course list screen.
 */
interface CourseListView : ToolbarTarget {
    val toolbarTitle: ObservableField<String>
    val courseTitle: ObservableField<String>
    val courseSubtitle: ObservableField<String>
    val description: ObservableField<String>
    val subtitle: ObservableField<String>
    val buttonText: ObservableField<String>
    val lessonTitle: ObservableField<String>
    val lessonItems: ObservableArrayList<ContentListItemModel>
    /**
     * This is the list position to focus. It is set after each load to the item of the active
     * course.
     */
    val focusedLessonIndex: ObservableInt

    val errorVisible: ObservableInt
    val loadingVisible: ObservableInt
    val contentVisible: ObservableInt
    val emptyStateVisible: ObservableInt
    val downloadProgressVisible: ObservableInt
    val progressVisible: ObservableInt

    fun navigateBack()
    fun onMenuItemSelected(item: MenuItem): Boolean
    fun showMessage(message: String)
    fun refreshCourseList()

    /**
     * Listeners receive the item's position in lessonItems along with the item itself.
     */
    val itemClickListener: (Int, ContentListItemModel) -> Unit
    val itemExpandListener: (Int, ContentListItemModel) -> Unit
    val lessonClickListener: (Int, ActiveCourseLessonListItemModel) -> Unit
}
