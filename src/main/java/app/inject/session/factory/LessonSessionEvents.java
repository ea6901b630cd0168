/*
 * Tracking callbacks for one lesson session: starting, resuming or restarting it, each trainer's
 * start and finish, and the ways a session ends. The start-type calls take only the lesson,
 * package and course UUIDs. The rest add score counters, and the calls that end a session also
 * carry the current position and the last page.
 */
package app.inject.session.factory;

public interface LessonSessionEvents {

    void continueFromBeginning(String lessonUuid, String packageUuid, String courseUuid);

    /**
     * trainerCount is a String, not a number.
     */
    void trainerFinished(String lessonUuid, String packageUuid, String courseUuid,
        String trainerName, String trainerCount, int correctItems, int totalItems,
        int totalScore, int possibleScore);

    void purgeSession(String lessonUuid, String packageUuid, String courseUuid, int correctItems,
        int totalItems, int score, int possibleScore, int currentPosition,
        int lastPage);

    void trainerStarted(String lessonUuid, String packageUuid, String courseUuid,
        String trainerName, String trainerCount, int correctItems, int totalItems,
        int totalScore, int possibleScore);

    void abortSession(String lessonUuid, String packageUuid, String courseUuid, int correctItems,
        int totalItems, int score, int possibleScore, int currentPosition, int lastPage);

    void startSession(String lessonUuid, String packageUuid, String courseUuid);

    void finishSession(String lessonUuid, String packageUuid, String courseUuid, int correctItems,
        int totalItems, int score, int possibleScore, int currentPosition, int lastPage);

    void resumeSession(String lessonUuid, String packageUuid, String courseUuid);
}
