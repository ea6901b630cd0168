/*
 * Consumes player events as an RxJava Observer and turns each one into tracking calls chosen by
 * its session context and event type. A finished lesson also starts a background chain that
 * completes the lesson, moves to the next lesson and syncs unsent completions, and it sets the
 * hasCompletedLessons preference. A finished review updates vocabulary in the background. An
 * aborted review schedules the warmup job. Events whose context and type match no branch are
 * dropped, and the handler keeps no state besides that preference.
 */
package app.di.factory.reminder

import app.inject.factories.WarmupReviewSessionsJobScheduler
import app.inject.session.factory.FunnelEvents
import app.inject.session.factory.LessonEvents
import app.inject.session.factory.LessonSessionEvents
import app.inject.session.factory.VocabularyReviewEvents
import app.lesson.download2.CompletableTask
import app.lesson.download2.DownloadManager
import app.lesson.download2.GetNextLessonUseCase
import app.lesson.download2.LessonDownloadUseCase
import app.lesson.download2.VocabularyUpdater
import com.f2prateek.rx.preferences2.Preference
import com.cydelix.mobile.android.core.data.entities.ActivityType
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Completable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Locale

/**
 * Nothing stores the subscription, so this handler cannot cancel itself. Under the RxJava Observer
 * contract, no further events arrive after onError, and onError here only logs.
 */
internal class CaltaTecEventHandler(
    private val completeLessonUseCase: LessonDownloadUseCase,
    private val sendAllUnsyncedCompletionsUseCase: CompletableTask,
    private val completeReviewSessionUseCase: VocabularyUpdater,
    private val caltaTecTrackingEvents: LessonEvents,
    private val lessonSessionTrackingEvents: LessonSessionEvents,
    private val vocabularyTrackingTrackingEvents: VocabularyReviewEvents,
    private val getNextLessonUseCase: GetNextLessonUseCase,
    private val setCurrentLessonUseCase: DownloadManager,
    private val warmupReviewSessionsJobScheduler: WarmupReviewSessionsJobScheduler,
    private val funnelEvents: FunnelEvents,
    private val hasCompletedLessons: Preference<Boolean>,
) : Observer<CaltaTecEvent> {

    // Each event is classified by the session context and the player state it reports
    private fun isDemoFinished(event: CaltaTecEvent) =
        event.sessionInfo.context == SessionType.DEMO && event.type == CaltaTecEventType.FINISHED

    private fun isLessonAborted(event: CaltaTecEvent) =
        event.sessionInfo.context == SessionType.LESSON && event.type == CaltaTecEventType.ABORTED

    private fun isLessonFinished(event: CaltaTecEvent) =
        event.sessionInfo.context == SessionType.LESSON && event.type == CaltaTecEventType.FINISHED

    private fun isLessonStarted(event: CaltaTecEvent) =
        event.sessionInfo.context == SessionType.LESSON && event.type == CaltaTecEventType.START

    private fun isReviewAborted(event: CaltaTecEvent) =
        event.sessionInfo.context == SessionType.REVIEW && event.type == CaltaTecEventType.ABORTED

    private fun isReviewFinished(event: CaltaTecEvent) =
        event.sessionInfo.context == SessionType.REVIEW && event.type == CaltaTecEventType.FINISHED

    private fun isTrainerFinished(event: CaltaTecEvent) =
        event.sessionInfo.context == SessionType.TRAINER && event.type == CaltaTecEventType.FINISHED

    private fun isTrainerStarted(event: CaltaTecEvent) =
        event.sessionInfo.context == SessionType.TRAINER && event.type == CaltaTecEventType.START

    override fun onNext(t: CaltaTecEvent) {
        // Each predicate tests a distinct context and type pair, so at most one branch runs. Pairs
        // such as DEMO with START, or TRAINER with ABORTED, fall through and do nothing.
        when {
            isLessonFinished(t) -> {
                // The returned Disposable is discarded, so the completion chain runs on its own
                // and is never cancelled. The tracking calls below run at once without waiting for
                // it. A finished lesson event needs non-null courseId, lessonId and
                // lessonIncludeId, because the !! operators throw NullPointerException out of
                // onNext.
                completeLesson(completeLessonUseCase, t)
                caltaTecTrackingEvents.finishLesson(
                    t.lessonId!!,
                    t.lessonIncludeId!!,
                    t.sessionInfo.itemsCorrect,
                    t.lessonTitle,
                )
                lessonSessionTrackingEvents.finishSession(
                    t.lessonId,
                    t.lessonIncludeId,
                    t.courseId,
                    t.sessionInfo.itemsDone,
                    t.sessionInfo.itemsCorrect,
                    t.sessionInfo.loop,
                    t.sessionInfo.itemsDue,
                    t.sessionInfo.pagePosition,
                    t.sessionInfo.pageCount,
                )
                // The preference is set right away on the calling thread, before the background
                // chain started by completeLesson has finished.
                hasCompletedLessons.set(true)
            }
            isLessonStarted(t) -> {
                caltaTecTrackingEvents.startLesson(t.lessonId!!, t.lessonIncludeId!!, t.lessonTitle)
            }
            isLessonAborted(t) -> {
                caltaTecTrackingEvents.abortLesson(t.lessonId!!, t.lessonIncludeId!!)
                lessonSessionTrackingEvents.abortSession(
                    t.lessonId,
                    t.lessonIncludeId,
                    t.courseId,
                    t.sessionInfo.itemsDone,
                    t.sessionInfo.itemsCorrect,
                    t.sessionInfo.loop,
                    t.sessionInfo.itemsDue,
                    t.sessionInfo.pagePosition,
                    t.sessionInfo.pageCount,
                )
            }
            isReviewFinished(t) -> {
                // Successful completion is ignored and errors are only logged. The subscription is
                // not kept.
                completeReview(completeReviewSessionUseCase, t)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(NoOpCompleteAction, VocabularyErrorLogger)

                vocabularyTrackingTrackingEvents.finishReview(
                    t.interactionType,
                    t.statistics.totalVocabularyCount,
                    t.statistics.dueVocabularyCount,
                    t.sessionInfo.itemsDue,
                    t.sessionInfo.itemsDone,
                    t.sessionInfo.itemsCorrect,
                    t.sessionInfo.loop,
                )
            }
            isReviewAborted(t) -> {
                // The job is scheduled before the abort is tracked.
                warmupReviewSessionsJobScheduler.scheduleWarmupJob()

                vocabularyTrackingTrackingEvents.abortReview(
                    t.interactionType,
                    t.statistics.totalVocabularyCount,
                    t.statistics.dueVocabularyCount,
                    t.sessionInfo.itemsDue,
                    t.sessionInfo.itemsDone,
                    t.sessionInfo.itemsCorrect,
                    t.sessionInfo.itemPosition,
                    t.sessionInfo.loop,
                )
            }
            isTrainerStarted(t) -> {
                lessonSessionTrackingEvents.trainerStarted(
                    t.lessonId!!,
                    t.lessonIncludeId!!,
                    t.courseId,
                    t.trainerInfo.mode.name.lowercase(Locale.ENGLISH),
                    t.trainerInfo.label,
                    t.sessionInfo.itemsDone,
                    t.sessionInfo.itemsCorrect,
                    t.sessionInfo.loop,
                    t.sessionInfo.itemsDue,
                )
            }
            isTrainerFinished(t) -> {
                lessonSessionTrackingEvents.trainerFinished(
                    t.lessonId!!,
                    t.lessonIncludeId!!,
                    t.courseId,
                    t.trainerInfo.mode.name.lowercase(Locale.ENGLISH),
                    t.trainerInfo.label,
                    t.sessionInfo.itemsDone,
                    t.sessionInfo.itemsCorrect,
                    t.sessionInfo.loop,
                    t.sessionInfo.itemsDue,
                )
            }
            isDemoFinished(t) -> {
                // A finished demo event needs a non-null proficiencyLevel, or !! throws out of
                // onNext.
                funnelEvents.demoFinished(
                    proficiencyLevel = t.proficiencyLevel!!,
                    itemsDue = t.sessionInfo.itemsDue,
                    itemsDone = t.sessionInfo.itemsDone,
                    itemsCorrect = t.sessionInfo.itemsCorrect,
                    position = t.sessionInfo.itemPosition,
                    total = t.sessionInfo.pageCount,
                    loop = t.sessionInfo.loop
                )
            }
        }
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        Timber.e(e, "Failed to consume lesson player event")
    }

    override fun onComplete() {}

    /**
     * Each andThen step starts only after the previous one completes. An error skips the remaining
     * steps and reaches LessonErrorLogger. The next-lesson source is built when the chain is
     * assembled, but it is subscribed only after downloadLesson completes. The whole chain is
     * subscribed on the io scheduler.
     */
    private fun completeLesson(useCase: LessonDownloadUseCase, event: CaltaTecEvent): Disposable = useCase.downloadLesson(
        event.courseId!!,
        event.updatedAlphabet,
        Lesson2(id = event.lessonId!!, includeId = event.lessonIncludeId!!)
    ).andThen(
        getNextLessonUseCase.get(event.lessonIncludeId).flatMapCompletable {
            // The lesson returned by getNextLessonUseCase is handed to setCurrentLessonUseCase,
            // and the chain reaches the unsynced-completions task only when this completes.
            setCurrentLessonUseCase.downloadLesson(it)
        }
    ).andThen(sendAllUnsyncedCompletionsUseCase.runTask())
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(NoOpAction, LessonErrorLogger)

    /**
     * Returns an already completed Completable, doing no work, when updatedVocabulary is null or
     * interactionType is UNKNOWN. Nothing is subscribed here, so the work starts only when the
     * caller subscribes.
     */
    private fun completeReview(
        useCase: VocabularyUpdater,
        event: CaltaTecEvent,
    ): Completable = event.updatedVocabulary?.let { updatedVocabulary ->
        if (event.interactionType != ActivityType.UNKNOWN) {
            useCase.updateVocabulary(event.interactionType, updatedVocabulary)
        } else {
            Completable.complete()
        }
    } ?: Completable.complete()
}
