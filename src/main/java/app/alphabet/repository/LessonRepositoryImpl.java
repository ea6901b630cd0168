/*
 * Implements LessonRepository on three sources: the local learning-data cache, a lesson data
 * source for remote fetches and finish reports, and a Store of storage Tutorial entries stamped
 * with a creation time. loadLessonSynced accepts a Store entry only while isRecent passes against
 * the Clock. Otherwise it goes through fetchLessonData, which writes the new entry back.
 * completeLesson saves an unsynced completion, reports the finish, and then saves a synced copy.
 */
package app.alphabet.repository;

import app.clock.Clock;
import app.data.realm.lesson.Tutorial;
import app.lesson.remote.LessonDataSource;
import app.caltatec.completions.storage.CompletionsStore;
import app.cache.store.Store;

import com.cydelix.mobile.android.core.data.entities.Difficulty;
import com.cydelix.mobile.android.core.data.entities.cache.UserCompletion;
import com.cydelix.mobile.android.core.data.entities.caltatec.LessonFinish;
import com.cydelix.mobile.android.core.data.entities.caltatec.LessonFinishContext;
import com.cydelix.mobile.android.core.data.entities.caltatec.LessonKind;
import com.cydelix.mobile.android.core.data.local.LearningDataCache;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;
import com.cydelix.mobile.android.core.domain.entities.mapper.TutorialMapper;
import com.cydelix.mobile.android.core.domain.entities.mapping.TutorialMappingKt;

import io.reactivex.Completable;
import io.reactivex.functions.Predicate;
import io.reactivex.Single;

import java.text.SimpleDateFormat;

public class LessonRepositoryImpl implements LessonRepository {

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance through this
     * ThreadLocal.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormat = new app.clock.DateFormatThreadLocal();
    private final CompletionsStore remoteSource;
    private final LessonDataSource syncQueue;
    private final LearningDataCache localSource;
    private final Store<String, Tutorial> lessonCache;
    private final TutorialMapper entityMapper;
    private final Clock clock;

    LessonRepositoryImpl(CompletionsStore remoteSource,
                         LessonDataSource syncQueue,
                         LearningDataCache localSource,
                         Store<String, Tutorial> lessonCache,
                         TutorialMapper tutorialMapper,
                         Clock clock) {

        this.remoteSource = remoteSource;
        this.syncQueue = syncQueue;
        this.localSource = localSource;
        this.lessonCache = lessonCache;
        this.entityMapper = tutorialMapper;
        this.clock = clock;
    }

    @Override
    /**
     * Emits the cached lesson if it was cached less than an hour ago. Otherwise the lesson is
     * loaded from the API and cached; if that fails, any cached lesson is emitted instead.
     */
    public Single<com.cydelix.mobile.android.core.domain.entities.Tutorial> loadLessonSynced(String locale,
                                                                String learnLanguage2Alpha,
                                                                String courseUuid,
                                                                String grammarVersion,
                                                                Lesson2 lesson) {

        String milestoneUuid = lesson.getId();
        String lessonVersion = lesson.getIncludeId();
        // The key combines all six values, so a change of locale, version or lesson id selects a
        // different cache entry.
        String cacheKey = Tutorial.buildKey(locale, learnLanguage2Alpha, courseUuid,
                grammarVersion, milestoneUuid, lessonVersion);

        // fromCallable defers the read until subscription and completes empty when get returns
        // null. The error fallback subscribes to this Maybe again, which reads the cache a second
        // time.
        io.reactivex.Maybe<Tutorial> cached = io.reactivex.Maybe.fromCallable(() -> lessonCache.get(cacheKey));

        // fetchLessonData is called while this chain is assembled, but its Single is subscribed
        // only when the filtered cache is empty. Any error, including a failed fetch or mapping,
        // falls back to the unfiltered entry. If there is none, toSingle fails and that failure is
        // replaced by the original error.
        return cached
                .filter((Predicate<Tutorial>) this::isRecent)
                .map(TutorialMappingKt::toTutorial)
                .switchIfEmpty(fetchLessonData(locale, learnLanguage2Alpha, courseUuid, grammarVersion,
                        milestoneUuid, lessonVersion, lesson.getImageId()))
                .onErrorResumeNext(data -> cached
                        .map(TutorialMappingKt::toTutorial)
                        .toSingle()
                        .onErrorResumeNext(Single.error(data)));
    }

    @Override
    public Single<Boolean> isLessonCached(String locale, String learnLanguageAlpha2, String milestoneUuid, Lesson2 lesson, String lessonVersion) {
        // Arguments fill buildKey's positions in the same order as loadLessonSynced, so
        // milestoneUuid and lessonVersion here take the slots that hold courseUuid and
        // grammarVersion there; callers must pass those values for a match. Entry age is not
        // checked.
        String cacheKey = Tutorial.buildKey(locale, learnLanguageAlpha2, milestoneUuid, lessonVersion, lesson.getId(), lesson.getIncludeId());

        return Single.fromCallable(() -> lessonCache.contains(cacheKey));
    }

    @Override
    public Completable completeLesson(String userId, String learnLanguageAlpha3, String locale, String courseUuid, String contentVersion, Lesson2 lesson) {
        // One LessonFinish supplies the kind and timestamp to both UserCompletion records, so the
        // unsynced and synced copies describe the same finish.
        LessonFinish finish = createLessonFinish(lesson.getId());

        UserCompletion lessonCompletion = new UserCompletion(
                userId, learnLanguageAlpha3, locale, courseUuid, contentVersion,
                lesson.getIncludeId(),
                lesson.getId(),
                finish.getContext().getKind(),
                finish.getFinishedAt(),
                false
        );

        // concatArray runs the local save first and reports the finish only after that save
        // completes. A failing save ends the Completable with its error and nothing is sent.
        // onErrorComplete covers only the reporting part.
        return Completable.concatArray(
                remoteSource.save(lessonCompletion),
                syncQueue.finishLesson(userId, learnLanguageAlpha3, locale, courseUuid,
                        lesson.getIncludeId(),
                        finish)
                        .doOnComplete(() -> {
                            // Built only after the finish was reported. It differs from the first
                            // record only in its last argument, true instead of false.
                            UserCompletion syncedLessonCompletion = new UserCompletion(
                                    userId, learnLanguageAlpha3, locale, courseUuid, contentVersion,
                                    lesson.getIncludeId(),
                                    lesson.getId(),
                                    finish.getContext().getKind(),
                                    finish.getFinishedAt(),
                                    true);
                            remoteSource.saveAll(new UserCompletion[]{syncedLessonCompletion});
                        })
                        .onErrorComplete() // errors of the sync are ignored
        );
    }

    @Override
    public Single<com.cydelix.mobile.android.core.domain.entities.Tutorial> loadLessonData(String locale, String learnLanguageAlpha3, Difficulty difficulty) {
        // Passes null as the mapper's second argument, whereas fetchLessonData passes the lesson's
        // image id there.
        return localSource.loadLearningData(learnLanguageAlpha3, locale, difficulty)
                .map(data -> entityMapper.mapLearningData(data, null));
    }

    private LessonFinish createLessonFinish(String milestoneUuid) {
        // Formats the clock's current time with this thread's formatter. The kind is always
        // LessonKind.LESSON.
        String timestamp = dateFormat().format(clock.now());
        return new LessonFinish(new LessonFinishContext(LessonKind.LESSON, milestoneUuid), timestamp);
    }

    private SimpleDateFormat dateFormat() {
        return dateFormat.get();
    }

    /*
    Fetches the learning data from the API, maps it and replaces the cached entry with the result.
     */
    private Single<com.cydelix.mobile.android.core.domain.entities.Tutorial> fetchLessonData(String locale,
                                              String learnLanguage2Alpha,
                                              String courseUuid,
                                              String grammarVersion,
                                              String milestoneUuid,
                                              String lessonVersion,
                                              String lessonUuid) {

        return syncQueue.getLesson(locale, learnLanguage2Alpha, courseUuid, grammarVersion, milestoneUuid, lessonVersion)
                .map(data -> entityMapper.mapLearningData(data, lessonUuid))
                .doOnSuccess(domainTutorial -> {
                    Tutorial tutorial = TutorialMappingKt.toApiTutorial(domainTutorial, locale, learnLanguage2Alpha,
                            courseUuid, grammarVersion, milestoneUuid, lessonVersion, lessonUuid, clock);

                    // Any entry under the new entity's primary key is removed before update writes
                    // the fresh one. toApiTutorial receives the clock, and isRecent later measures
                    // age from the entry's createdAt.
                    lessonCache.remove(tutorial.getPrimaryKey());
                    lessonCache.update(tutorial);
                });
    }

    private boolean isRecent(Tutorial tutorial) {
        long now = clock.now().getTime();
        long before = tutorial.getCreatedAt().getTime();
        // Age is now minus createdAt in milliseconds, compared against 3,600,000. For example, an
        // entry created at 0 is recent at 3,599,999 and stale at 3,600,000. A createdAt later than
        // now gives a negative age, which counts as recent.
        return now - before < 1000 * 60 * 60; // 1 hour
    }
}
