package app.lesson.download2;

import java.util.List;

import com.cydelix.mobile.android.core.domain.entities.LessonItem;

import d.a.p;

/**
 * Search entry point for lessons, returned as LessonItem lists.
 */
public interface LessonSearchSource {

    /**
     * Each returned LessonItem carries the given type string.
     */
    p<List<LessonItem>> searchLessons(String type, String query);
}
