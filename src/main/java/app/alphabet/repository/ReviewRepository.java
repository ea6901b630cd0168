/*
 * Builds, stores and reports vocabulary review sessions. fetchReviewSessions pages through the
 * remote vocabulary, turns each page into a ReviewSession, saves the list under a
 * ReviewSessionStorageKey and then emits it. createReviewSession leaves the choice between a fresh
 * fetch and the stored copy to ContentPolicy.resolve. clearSession sends reviewed items cached in
 * the LessonDao to the API and deletes each group once its update completes.
 */
package app.alphabet.repository;

import app.data.remote.api.VocabularyDataSource;
import app.caltatec.completions.storage.LessonDao;
import database.rx.ContentPolicy;

import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabulary;
import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabularyItem;
import com.cydelix.mobile.android.core.data.entities.ApiVocabulary;
import com.cydelix.mobile.android.core.data.entities.ActivityType;
import com.cydelix.mobile.android.core.data.entities.ReviewSession;
import com.cydelix.mobile.android.core.data.entities.mapper.ReviewSessionKt;
import com.cydelix.mobile.android.core.data.entities.cache.UserReviewedVocabulary;
import com.cydelix.mobile.android.core.data.entities.caltatec.ItemGroup;
import com.cydelix.mobile.android.core.data.entities.caltatec.Trainer;
import com.cydelix.mobile.android.core.data.local.ReviewSessionStorage;
import com.cydelix.mobile.android.core.data.local.ReviewSessionStorageKey;

import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Triple;

public class ReviewRepository implements ReviewSessionRepository {

    private final VocabularyDataSource api;
    private final ReviewSessionStorage localStore;
    private final ContentPolicy.ItemFilter scheduler;
    private final LessonDao vocabularyCache;

    ReviewRepository(VocabularyDataSource api,
                     ReviewSessionStorage localStore,
                     ContentPolicy.ItemFilter scheduler,
                     LessonDao vocabularyCache) {

        this.api = api;
        this.localStore = localStore;
        this.scheduler = scheduler;
        this.vocabularyCache = vocabularyCache;
    }

    @Override
    public Observable<ReviewSession> fetchReviewSessions(int sessions, String locale, String courseId, String learnLanguage1, ActivityType interactionType) {
        // Sessions reach subscribers only after every page has been fetched and the whole list has
        // been saved. A failure in any request or in saving ends the stream before any session is
        // emitted.
        return api.fetchVocabulary(locale, courseId, learnLanguage1, interactionType)
                .flatMapObservable(vocabulary -> {
                    // The item count of the first page becomes the page size for every later
                    // request.
                    int reviewItems = 0;
                    for (Trainer trainer : vocabulary.getTrainers()) {
                        for (ItemGroup itemGroup : trainer.getItemGroups()) {
                            reviewItems += itemGroup.getItems().size();
                        }
                    }

                    // Nothing is emitted here, but toList still yields an empty list. An empty
                    // session list is therefore saved under the key, and the Observable completes
                    // without items.
                    if (reviewItems == 0) {
                        return Observable.empty();
                    }

                    int finalReviewItemsPerSession = reviewItems;
                    // Later pages are capped at sessions - 1 and at ceil(totalCount / pageSize).
                    // Example: sessions 5, totalCount 45 and page size 10 give min(4, 5) = 4
                    // pages, at offsets 10, 20, 30 and 40. sessions must be at least 1, since 0
                    // gives -1 and Observable.range rejects a negative count.
                    int page = Math.min(sessions - 1, (int) Math.ceil((float) vocabulary.getTotalCount() / reviewItems));
                    // concatMap requests the pages one after another in offset order. The filter
                    // drops pages that have no trainers.
                    Observable<ApiVocabulary> nextPages = Observable.range(1, page)
                            .concatMap(sessionId -> api.fetchVocabularyPage(locale, courseId, learnLanguage1, interactionType, sessionId * finalReviewItemsPerSession, finalReviewItemsPerSession)
                                    .filter((Predicate<ApiVocabulary>) apiVocabulary -> !apiVocabulary.getTrainers().isEmpty())
                                    .subscribeOn(Schedulers.io())
                                    .toObservable());

                    return nextPages.startWith(vocabulary);
                })
                .map(vocabulary -> ReviewSessionKt.createReviewSession(vocabulary, interactionType))
                .toList()
                .flatMapObservable(reviewSessions -> localStore.saveSessions(new ReviewSessionStorageKey(locale, learnLanguage1, courseId, interactionType), reviewSessions)
                        .andThen(Observable.fromIterable(reviewSessions)))
                .subscribeOn(Schedulers.io());

    }

    @Override
    public Single<ReviewSession> createReviewSession(String locale, String courseId, String learnLanguage1, ActivityType interactionType) {
        // The key takes learnLanguage1 before courseId, unlike the parameter order. Every method
        // here builds it the same way, so reads match saves.
        ReviewSessionStorageKey storageKey = new ReviewSessionStorageKey(locale, learnLanguage1, courseId, interactionType);

        Single<Boolean> available = localStore.existsSingle(storageKey);

        Single<ReviewSession> fetch = api.fetchVocabulary(locale, courseId, learnLanguage1, interactionType)
                .map(apiVocabulary -> ReviewSessionKt.createReviewSession(apiVocabulary, interactionType));

        // This method does not write the fetched session to localStore. Which of the fetch, the
        // stored session and its metadata is used is decided by ContentPolicy.resolve with the
        // injected filter.
        return ContentPolicy.resolve(scheduler,
                available,
                fetch,
                localStore.get2(storageKey),
                localStore.getMetadata(storageKey));
    }

    @Override
    public Single<Boolean> checkSessionStatus(String locale, String courseId, String learnLanguage1, ActivityType interactionType) {
        // The lookup sits inside fromCallable, so it runs on the io scheduler at subscription,
        // unlike checkSessionAvailable, which returns existsSingle directly.
        return Single.fromCallable(() -> {
            ReviewSessionStorageKey storageKey = new ReviewSessionStorageKey(locale, learnLanguage1, courseId, interactionType);
            return localStore.contains(storageKey);
        })
                .subscribeOn(Schedulers.io());
    }

    private ApiUpdatedVocabulary toUpdatedVocabulary(List<UserReviewedVocabulary> userReviewedVocabularies) {
        // Each reviewed entry becomes one item carrying only its item id and its mistake count.
        return new ApiUpdatedVocabulary(kotlin.collections.CollectionsKt.map(userReviewedVocabularies, reviewedVocabulary -> new ApiUpdatedVocabularyItem(reviewedVocabulary.getItemId(), reviewedVocabulary.getMistakes())));
    }

    private Triple<String, String, ActivityType> toGroupKey(UserReviewedVocabulary item) {
        // Entries that share locale, learn language and interaction type end up in one update
        // request.
        return new Triple<>(item.getLocale(), item.getLearnLanguageAlpha3(), item.getInteractionTypeId());
    }

    @Override
    public Single<Boolean> checkSessionAvailable(String locale, String courseId, String learnLanguage1, ActivityType interactionType) {
        ReviewSessionStorageKey storageKey = new ReviewSessionStorageKey(locale, learnLanguage1, courseId, interactionType);
        return localStore.existsSingle(storageKey);
    }

    @Override
    public io.reactivex.Completable clearSessions() {
        return localStore.clear().subscribeOn(Schedulers.io());
    }

    /**
     * Sends the cached review results for one locale milestone, one update request per group. Each
     * group's list is then passed to delete. If the cache holds no entries for the milestone,
     * nothing is sent.
     */
    @Override
    public io.reactivex.Completable clearSession(String localeMilestone) {
        // filter turns the Single into a Maybe, so an empty list completes at once.
        // flatMapIterable with the identity function then emits the entries one by one.
        return Single.fromCallable(() -> vocabularyCache.getByLocale(localeMilestone))
                .filter((Predicate<List<UserReviewedVocabulary>>) list -> !list.isEmpty())
                .toObservable()
                .flatMapIterable(ListIdentityFunction.INSTANCE)
                .groupBy(this::toGroupKey)
                .flatMapCompletable(group -> {
                    // A group's toList completes once the cached list has been fully emitted, so
                    // each request carries all of the group's entries.
                    Triple<String, String, ActivityType> key = group.getKey();
                    return group.toList()
                            .flatMapCompletable(list -> {
                                ApiUpdatedVocabulary vocabulary = toUpdatedVocabulary(list);
                                // delete runs only after the group's update completes, so entries
                                // of a failed update stay cached. Groups run concurrently: the
                                // first failure ends the Completable, while groups that had
                                // already completed have been deleted.
                                return api.updateVocabulary(
                                        key.getFirst(),
                                        localeMilestone,
                                        key.getSecond(),
                                        key.getThird(),
                                        vocabulary)
                                        .doOnComplete(() -> vocabularyCache.delete(list));
                            });
                });
    }
}
