package app.alphabet.repository;

import com.cydelix.mobile.android.core.data.entities.Difficulty;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;

import d.a.b_2;
import d.a.y;

/**
 * Access to the learning data of lessons and to lesson completions.
 */
public interface LessonRepository {

    /**
     * Loads the locally stored learning data for the given locale, learn language and difficulty
     * and maps it to a tutorial.
     */
    y<Tutorial> loadLessonData(String localeMilestone, String learnLanguageAlpha3, Difficulty difficulty);

    /**
     * Emits the lesson's tutorial, taken from the lesson cache or loaded from the backend.
     */
    y<Tutorial> loadLessonSynced(String locale, String learnLanguage2Alpha, String localeMilestone, String contentVersion, Lesson2 lesson);

    /**
     * Emits whether the lesson cache holds a tutorial for the given lesson.
     */
    y<Boolean> isLessonCached(String locale, String learnLanguageAlpha2, String milestoneUuid, Lesson2 lesson, String lessonVersion);

    /**
     * Stores the completion of the lesson and sends it to the backend. Once it was sent, the
     * completion is stored again as synced.
     */
    b_2 completeLesson(String userId, String learnLanguageAlpha3, String locale, String courseUuid, String contentVersion, Lesson2 lesson);
}
