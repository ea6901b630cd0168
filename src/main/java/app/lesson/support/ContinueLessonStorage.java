package app.lesson.support;

/**
 * Per-lesson resume data, one entry per lesson identifier.
 */
public interface ContinueLessonStorage {
  void saveContinueData(String lessonId, String data);

  void clearContinueData(String lessonId);

  d.a.y<String> loadContinueData(String lessonId);

  d.a.y<Boolean> hasContinueData(String lessonId);
}
