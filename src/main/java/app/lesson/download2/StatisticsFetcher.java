/*
 * Supplies user statistics as a Single. get combines language combination and auth data through
 * LanguageSourcesKt.zipAuth, then clears the user's review session. Only after that clear
 * completes does it fetch statistics from StatisticsRepository for the user's language pair.
 */
package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.ReviewSessionRepository;
import app.alphabet.repository.StatisticsRepository;
import app.learning.platform.LanguageSourcesKt;

import com.cydelix.mobile.android.core.data.entities.ApiStatistics;

import io.reactivex.Completable;
import io.reactivex.Single;

public class StatisticsFetcher implements StatisticsSource {

    private final LanguageCombinationRepository apiClient;
    private final AuthRepository scheduler;
    private final StatisticsRepository mapper;
    private final ReviewSessionRepository statisticsService;

    StatisticsFetcher(LanguageCombinationRepository apiClient,
                      AuthRepository scheduler,
                      StatisticsRepository mapper,
                      ReviewSessionRepository statisticsService) {

        this.apiClient = apiClient;
        this.scheduler = scheduler;
        this.mapper = mapper;
        this.statisticsService = statisticsService;
    }

    /**
     * Because of andThen, the fetch is subscribed only after the clear completes. If the clear
     * fails, the fetch never starts and the Single ends with that error.
     */
    @Override
    public Single<ApiStatistics> get() {
        // The user's uuid feeds both the session clear and the fetch. fetchStatistics takes the
        // target language first, then the uuid, then the source language.
        return LanguageSourcesKt.zipAuth(apiClient, scheduler)
                .flatMapSingle(zipped -> loadStatistics(zipped.getUserUuid())
                        .andThen(mapper.fetchStatistics(zipped.getTargetLanguage(), zipped.getUserUuid(), zipped.getSourceLanguage())));
    }

    /**
     * Clears the review session for the given user rather than loading anything. subscribeOn puts
     * that subscription on RxJava's IO scheduler, so the fetch that follows is subscribed from
     * whichever thread the clear completes on.
     */
    private Completable loadStatistics(String userId) {
        return statisticsService
                .clearSession(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
