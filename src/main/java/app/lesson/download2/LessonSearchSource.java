/*
 * Searches lessons by type and query, emitting lists of LessonItem.
 */
package app.lesson.download2;

import java.util.List;

import com.cydelix.mobile.android.core.domain.entities.LessonItem;

import io.reactivex.Observable;

public interface LessonSearchSource {

    Observable<List<LessonItem>> searchLessons(String type, String query);
}
