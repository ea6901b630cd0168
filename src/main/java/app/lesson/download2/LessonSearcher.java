/*
 * Turns a lesson search into lists of LessonItem. searchLessons combines the language, auth and
 * content-version data from LanguageSourcesKt.zipAuthWithVersion. It uses those values, plus the
 * type and query, to load a fresh graph from GraphStore, and flattens each course that load yields
 * through toLessons.
 */
package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.GraphStore;
import app.alphabet.repository.LanguageCombinationRepository;
import app.learning.platform.LanguageSourcesKt;

import com.cydelix.mobile.android.core.domain.entities.Course;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;
import com.cydelix.mobile.android.core.domain.entities.LessonItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class LessonSearcher implements LessonSearchSource {

    private final LanguageCombinationRepository apiClient;
    private final AuthRepository scheduler;
    private final ContentReleaseSource sessionStore;
    private final GraphStore mapper;

    /**
     * Package-private, so only code in this package, such as its factory, can construct it.
     */
    LessonSearcher(LanguageCombinationRepository apiClient,
                          AuthRepository scheduler,
                          ContentReleaseSource sessionStore,
                          GraphStore mapper) {

        this.apiClient = apiClient;
        this.scheduler = scheduler;
        this.sessionStore = sessionStore;
        this.mapper = mapper;
    }

    /**
     * Flattens one course into one LessonItem per lesson, in the order getLessons iterates. Each
     * item carries the search type and its parent course. For example, a course with three lessons
     * yields a three-item list, and a course with no lessons yields an empty list.
     */
    private static List<LessonItem> toLessons(String type, Course course) {

        List<LessonItem> result = new ArrayList<>();

        for (Lesson2 lesson : course.getLessons()) {
            result.add(new LessonItem(type, course, lesson));
        }

        return result;
    }

    /**
     * Each course emitted by the graph load becomes its own list, so subscribers receive one list
     * per course rather than one merged list.
     */
    @Override
    public Observable<List<LessonItem>> searchLessons(String type, String query) {

        // loadFreshGraph takes, in order: locale, learn language, user uuid, content version id,
        // type, query. The same type tags every result.
        return LanguageSourcesKt.zipAuthWithVersion(apiClient, scheduler, sessionStore)
                .flatMapObservable(zipped -> mapper.loadFreshGraph(zipped.getLocale(),
                                              zipped.getLearnLanguageAlpha3(),
                                                      zipped.getUserUuid(),
                                              zipped.getId(),
                        type,
                        query)
                    .toObservable()
                    .map(course -> toLessons(type, course)));
    }
}
