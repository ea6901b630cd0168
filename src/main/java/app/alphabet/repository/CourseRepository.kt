/*
 * Serves learn-language graphs from a local store while the cached copy is under an hour old, and
 * otherwise from the graph API, writing each fetched graph back to the store. Most public methods
 * start from getGraphInfo and then map the graph, store a marked copy, or update the active course
 * through the API. mapUnits fills in lesson completion flags from the completions table, and
 * several helper objects are handed this repository.
 */
package app.alphabet.repository

import app.cache.store.Store
import app.clock.Clock
import app.data.realm.lesson.RealmGraph
import app.data.remote.api.ActiveCourseDataSource
import app.data.remote.api.LearnLanguageGraphService
import app.caltatec.completions.storage.CompletionsDao
import com.cydelix.mobile.android.core.data.entities.cache.UserCompletion
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.CourseOverview
import com.cydelix.mobile.android.core.domain.entities.Graph
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import com.cydelix.mobile.android.core.domain.entities.graph.markCourse
import com.cydelix.mobile.android.core.domain.entities.graph.markIncluded
import com.cydelix.mobile.android.core.domain.entities.mapping.toRealmGraph
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Access [Graph] entities through various means of synchronisation between local cache and the API.
 */
class CourseRepository(
    internal val store: Store<String, RealmGraph>,
    private val service: LearnLanguageGraphService,
    private val coursesService: ActiveCourseDataSource,
    private val clock: Clock,
    private val completionsDao: CompletionsDao
) : GraphStore {
    /**
     * Asks the API for the graph with the learn language included and falls back to getGraphInfo
     * on any error. Any error left after the availability check becomes false, so this Single
     * never fails.
     */
    override fun isGraphPresent(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String
    ): Single<Boolean> =
        service.get(
            locale = locale,
            learnLanguageAlpha3 = learnLanguageAlpha3,
            uuid = uuid,
            contentVersion = contentVersion,
            includes = mapOf("includes[0]" to "learn_language")
        )
            .map(
                CourseLanguageMapper(
                    locale,
                    learnLanguageAlpha3,
                    uuid,
                    contentVersion
                )
            )
            .onErrorResumeNext(
                getGraphInfo(
                    locale = locale,
                    learnLanguageAlpha3 = learnLanguageAlpha3,
                    uuid = uuid,
                    contentVersion = contentVersion
                )
            )
            .map(AvailabilityPredicate)
            .onErrorReturn { false }

    /**
     * GraphStoreAction runs only on subscription. The Completable completes when it returns and
     * fails with whatever it throws.
     */
    override fun downloadGraph(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String
    ): Completable = Completable.fromCallable(
        GraphStoreAction(
            this,
            locale,
            learnLanguageAlpha3,
            uuid,
            contentVersion
        )
    )

    /**
     * GraphUnitFinder receives this repository and the four keys, and turns the graph into the
     * emitted Course.
     */
    override fun getGraph(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String
    ): Single<Course> = getGraphInfo(
        locale = locale,
        learnLanguageAlpha3 = learnLanguageAlpha3,
        uuid = uuid,
        contentVersion = contentVersion
    )
        .flatMap(
            GraphUnitFinder(
                this,
                locale,
                learnLanguageAlpha3,
                uuid,
                contentVersion
            )
        )

    override fun checkGraphStale(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String
    ): Single<Boolean> {
        // Emits the graph's isUnlocked flag. Errors from getGraphInfo reach the subscriber
        // unchanged.
        return getGraphInfo(
            locale = locale,
            learnLanguageAlpha3 = learnLanguageAlpha3,
            uuid = uuid,
            contentVersion = contentVersion
        ).map {
            it.isUnlocked
        }
    }

    override fun getGraphInfo(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String
    ): Single<Graph> {
        // Maybe.fromCallable completes empty when the fetcher returns null, and the fetcher runs
        // again on every subscription to storeMaybe.
        val storeMaybe = Maybe.fromCallable<RealmGraph>(
            LocalAlphabetFetcher(
                this,
                locale,
                learnLanguageAlpha3,
                uuid,
                contentVersion
            )
        )

        // A cached graph is fresh while now minus createdAt is below 3,600,000 ms: a copy made 59
        // minutes ago is used, and one exactly 60 minutes old is fetched again. A missing or stale
        // copy leads to fetchGraph. Any error goes to GraphFallbackOnError, which is given the
        // unfiltered storeMaybe.
        return storeMaybe.filter(::isFresh)
            .map(RealmToGraphMapper)
            .switchIfEmpty(fetchGraph(locale, learnLanguageAlpha3, uuid, contentVersion))
            .onErrorResumeNext(GraphFallbackOnError(storeMaybe))
    }

    /**
     * The marked graph is written to the store before the active-course API call, so if that call
     * fails the local copy already marks courseUuid.
     */
    override fun saveGraph(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        courseUuid: String
    ): Completable = getGraphInfo(
        locale = locale,
        learnLanguageAlpha3 = learnLanguageAlpha3,
        uuid = uuid,
        contentVersion = contentVersion
    ).map {
        // Only the selected course is marked active in the graph that gets stored.
        markCourse(
            graph = it,
            courseId = courseUuid
        )
    }
        .doOnSuccess {
            store.put(it.toRealmGraph(clock))
        }
        .flatMapCompletable {
            // The emitted graph is not sent. The request is built from the method's own arguments.
            coursesService.updateActiveCourse(
                locale,
                uuid,
                learnLanguageAlpha3,
                contentVersion,
                courseUuid
            )
        }

    /**
     * UnitByKeysLookup is given both uuids, and the result is a Maybe, so it can complete without
     * a Course.
     */
    override fun loadFreshGraph(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        courseOverviewUuid: String,
        courseUuid: String
    ): Maybe<Course> = getGraphInfo(
        locale = locale,
        learnLanguageAlpha3 = learnLanguageAlpha3,
        uuid = uuid,
        contentVersion = contentVersion
    )
        .flatMapMaybe(
            UnitByKeysLookup(
                courseOverviewUuid,
                courseUuid
            )
        )

    /**
     * The lesson is marked unlocked only in the stored copy, and the API is not told. The graph
     * itself is discarded from the result.
     */
    override fun removeGraph(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        lessonIncludeId: String
    ): Completable = getGraphInfo(
        locale = locale,
        learnLanguageAlpha3 = learnLanguageAlpha3,
        uuid = uuid,
        contentVersion = contentVersion
    )
        .doOnSuccess {
            // Nothing is written when getGraphInfo fails, and its error ends the Completable.
            // toMaybe().ignoreElement() then drops the graph.
            store.put(
                markIncluded(
                    it,
                    lessonIncludeId
                ).toRealmGraph(
                    clock = clock
                )
            )
        }
        .toMaybe()
        .ignoreElement()

    /**
     * The third argument is sent as the API's uuid, and unlike isGraphPresent no includes map is
     * passed. The mapped graph goes through GraphProgressUpdater, which gets this repository,
     * before it is cached.
     */
    private fun fetchGraph(
        locale: String,
        learnLanguageAlpha3: String,
        userVersion: String,
        contentVersion: String
    ): Single<Graph> =
        service.get(
            locale = locale,
            learnLanguageAlpha3 = learnLanguageAlpha3,
            uuid = userVersion,
            contentVersion = contentVersion
        )
            .map(
                LearnLanguageToGraphMapper(
                    locale,
                    learnLanguageAlpha3,
                    userVersion,
                    contentVersion
                )
            )
            .map(
                GraphProgressUpdater(
                    repository = this
                )
            )
            .doOnSuccess {
                // The old entry under the same four-part key is removed before the new graph is
                // written. A failed fetch skips both steps and leaves the stored copy as it was.
                store.remove(
                    RealmGraph.createPrimaryKey(
                        locale,
                        learnLanguageAlpha3,
                        userVersion,
                        contentVersion
                    )
                )
                store.update(
                    it.toRealmGraph(
                        clock
                    )
                )
            }

    // a cached graph stays fresh for one hour
    internal fun isFresh(it: RealmGraph): Boolean = clock.now().time - it.createdAt.time < 60 * 60 * 1000

    /**
     * Marks a lesson completed when any stored completion for this locale, language, user and
     * course carries its id. Other lessons keep their own completed value and are not reset.
     * Example: completions for A and C with lessons A, B and C give A and C completed, and B
     * unchanged. Duplicate completions for one lesson collapse in associateBy.
     */
    private fun applyCompletions(
        course: Course,
        locale: String,
        learnLanguageAlpha3: String,
        userUuid: String
    ): List<Lesson2> =
        course.lessons.map { lesson ->
            val completions = completionsDao.findByKey(locale, learnLanguageAlpha3, userUuid, course.id)
            if (completions.associateBy(UserCompletion::lessonUuid).containsKey(lesson.id)) {
                lesson.copy(completed = true)
            } else {
                lesson
            }
        }

    /**
     * Returns copied overviews whose courses hold lessons from applyCompletions, keyed by the
     * graph's locale, learn language and userUuid. The graph passed in is not changed.
     */
    internal fun mapUnits(graph: Graph): List<CourseOverview> =
        graph.courseOverviews.map { unit ->
            unit.copy(
                courses = unit.courses.map {
                    it.copy(
                        lessons = applyCompletions(it, graph.locale, graph.learnLanguageAlpha3, graph.userUuid)
                    )
                }
            )
        }
}
