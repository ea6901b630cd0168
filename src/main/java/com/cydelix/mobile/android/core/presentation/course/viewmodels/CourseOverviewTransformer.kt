package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Combines course and course overview and transforms them into the desired view model properties
 * for the course list to display them.
 */
internal class CourseOverviewTransformer(val viewModel: CourseListViewModelImpl)
    : ObservableTransformer<Course, Pair<List<ContentListItemModel>, String>> {

    /**
     * Both steps use switchMap, so a newer course or a newer mapped state drops the inner stream
     * started for the older one.
     */
    override fun apply(upstream: Observable<Course>) =
        upstream.switchMap(ActiveCourseSwitchMapper(this))
                .switchMap(viewModel.courseListMapper)
}
