/*
 * Contract for saving, clearing, loading and checking stored continue data for a lesson, keyed by
 * lesson id.
 */
package app.lesson.support;

public interface ContinueLessonStorage {
  void saveContinueData(String lessonId, String data);

  void clearContinueData(String lessonId);

  io.reactivex.Single<String> loadContinueData(String lessonId);

  io.reactivex.Single<Boolean> hasContinueData(String lessonId);
}
