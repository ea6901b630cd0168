/*
 * One shared header row: the private constructor means every caller gets the same instance from
 * getInstance.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

class LessonListHeaderViewModel private constructor() : LessonListRowViewModel() {

    companion object {
        private val INSTANCE = LessonListHeaderViewModel()

        fun getInstance(): LessonListHeaderViewModel = INSTANCE
    }
}
