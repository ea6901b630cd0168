/*
 * Row update that sets the active flag on lesson item rows and returns every other row unchanged.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

internal class ActiveRowUpdate(private val active: Boolean) : RowUpdate {
    override fun apply(row: LessonListRowViewModel): LessonListRowViewModel =
        if (row is LessonListItemViewModel) row.withActive(active) else row
}
