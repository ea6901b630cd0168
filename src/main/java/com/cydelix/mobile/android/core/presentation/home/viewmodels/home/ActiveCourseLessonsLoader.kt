/*
 * Exposes the active course's lesson list as an RxJava stream, taken from the lesson list source
 * with at most one extra attempt when loading fails.
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home

import com.cydelix.mobile.android.core.domain.entities.LessonItem
import com.cydelix.mobile.android.core.domain.errors.predicates.Non5xxErrorsPredicate
import app.alphabet.repository.UserRepository
import app.lesson.download2.ContentAvailabilityCheck
import app.lesson.download2.LessonListSource
import app.lesson.download2.StatisticsSource
import io.reactivex.Observable

class ActiveCourseLessonsLoader(
    private val activeCourseLessonsContextUseCase: LessonListSource,
    private val getCurrentReviewItemsStatistics: StatisticsSource,
    private val isUserPremiumStatusUseCase: ContentAvailabilityCheck,
    private val userRepository: UserRepository,
    private val homeViewModelTransformerFactory: HomeViewModelTransformerFactory,
    private val homeViewConsumerFactory: HomeViewConsumerFactory
) {

    fun loadActiveCourseLessons(): Observable<List<LessonItem>> {
        // If the lessons() stream errors and Non5xxErrorsPredicate accepts that error, retry
        // resubscribes once; a rejected error, or a second failure, reaches the subscriber
        // unchanged.
        val initialLoad = activeCourseLessonsContextUseCase.lessons()
            .retry(1, Non5xxErrorsPredicate())

        return initialLoad
    }
}
