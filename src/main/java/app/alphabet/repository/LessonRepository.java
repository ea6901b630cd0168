package app.alphabet.repository;

import com.cydelix.mobile.android.core.data.entities.Difficulty;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Access to the learning data of lessons and to lesson completions.
 */
public interface LessonRepository {

    /**
     * Loads the locally stored learning data for the given locale, learn language and difficulty
     * and maps it to a tutorial.
     */
    Single<Tutorial> loadLessonData(String localeMilestone, String learnLanguageAlpha3, Difficulty difficulty);

    /**
     * Emits the lesson's tutorial, taken from the lesson cache or loaded from the backend.
     */
    Single<Tutorial> loadLessonSynced(String locale, String learnLanguage2Alpha, String localeMilestone, String contentVersion, Lesson2 lesson);

    /**
     * Emits whether the lesson cache holds a tutorial for the given lesson.
     */
    Single<Boolean> isLessonCached(String locale, String learnLanguageAlpha2, String milestoneUuid, Lesson2 lesson, String lessonVersion);

    /**
     * Stores the completion of the lesson and sends it to the backend. Once it was sent, the
     * completion is stored again as synced.
     */
    Completable completeLesson(String userId, String learnLanguageAlpha3, String locale, String courseUuid, String contentVersion, Lesson2 lesson);
}
