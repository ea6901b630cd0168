package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.CourseOverview
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.rxkotlin.Observables

/**
 * Combines the active course and the course overview with the current lesson.
 * For an active course it adds the lesson download states to the items; otherwise only the course items are built.
 * It also updates the focused lesson index and maps the result to the items and the course title.
 */
internal class CourseLoadTransformer(val viewModel: CourseListViewModelImpl) :
    ObservableTransformer<
        Pair<Course, CourseOverview>,
        Pair<List<ContentListItemModel>, String>
    > {

    /**
     * startWith CurrentLesson.EMPTY lets combineLatest emit before the use case delivers its first
     * value. The load then runs again whenever either the course pair or the current lesson
     * changes.
     */
    override fun apply(upstream: Observable<Pair<Course, CourseOverview>>) =
        Observables
            .combineLatest(upstream,
                viewModel.getCurrentLessonUseCase.get().toObservable()
                    .startWith(Observable.just(CurrentLesson.EMPTY))
            )
            .flatMapSingle(CourseStateLoader(this))
            .doOnNext(ScrollPositionUpdater(this))
            .map(CourseTitlePairMapper)
}
