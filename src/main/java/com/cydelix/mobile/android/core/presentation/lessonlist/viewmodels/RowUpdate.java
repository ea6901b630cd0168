/*
 * Function that maps one LessonListRowViewModel to the row view model that replaces it.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels;

public interface RowUpdate {
    LessonListRowViewModel apply(LessonListRowViewModel update);
}
