/*
 * Lesson-level tracking callbacks; each call is keyed by a lesson UUID and a package UUID.
 */
package app.inject.session.factory;

public interface LessonEvents {

    void finishLesson(String lessonUuid, String packageUuid, Integer score, String lessonTitle);

    void abortLesson(String lessonUuid, String packageUuid);

    void startLesson(String lessonUuid, String packageUuid, String lessonTitle);
}
