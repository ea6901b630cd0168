/*
 * Turns one combined emission of active course, overview and current lesson into a Single of list
 * items, overview title and active course, which CourseLoadTransformer consumes through
 * flatMapSingle.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.CourseOverview
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import io.reactivex.Single
import io.reactivex.functions.Function

internal class CourseStateLoader(val parent: CourseLoadTransformer) :
    Function<Pair<Pair<Course, CourseOverview>, CurrentLesson>, Single<out Triple<List<ContentListItemModel>, String, Course?>>> {
    override fun apply(
        input: Pair<Pair<Course, CourseOverview>, CurrentLesson>
    ): Single<out Triple<List<ContentListItemModel>, String, Course?>> {
        val (courses, it) = input
        val (activeCourse, course) = courses
        // ActiveCourseSelector returns Course.EMPTY when no course is active, and that selects the
        // plain path below; otherwise download states are loaded and merged into the items, and
        // the lesson list is refreshed only if that Single succeeds.
        return if (activeCourse != Course.EMPTY) {
            parent.viewModel
                .courseLessonDownloads(activeCourse)
                .map(
                    LessonListCombiner(
                        this, course, it, activeCourse
                    )
                )
                .doOnSuccess(
                    LessonListRefresher(
                        this, course, activeCourse
                    )
                )
        } else {
            // The null course here makes ScrollPositionUpdater match only items with a null
            // courseUuid.
            Single.just(Triple(parent.viewModel.courseListItems(course), course.title, null))
        }
    }
}
