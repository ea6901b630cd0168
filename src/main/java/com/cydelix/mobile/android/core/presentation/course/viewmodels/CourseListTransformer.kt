package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.domain.entities.CourseOverview
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.rxkotlin.Observables

/**
 * Combines the course overview with its active course and transforms them into the list items and the course title
 */
internal class CourseListTransformer(private val viewModel: CourseListViewModelImpl) :
    ObservableTransformer<CourseOverview, Pair<List<ContentListItemModel>, String>> {

    override fun apply(upstream: Observable<CourseOverview>): Observable<Pair<List<ContentListItemModel>, String>> {
        val currentCourse = upstream.map(ActiveCourseSelector)

        // The active course comes first and the overview second; downstream code destructures the
        // pair in that order.
        return Observables.combineLatest(currentCourse, upstream)
            .compose(viewModel.courseLoadTransformer())
    }
}
