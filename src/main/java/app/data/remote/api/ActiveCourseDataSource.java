/*
 * Lets callers set an active course from plain ids, with no request body to build.
 */
package app.data.remote.api;

import io.reactivex.Completable;

public interface ActiveCourseDataSource {
  Completable updateActiveCourse(String locale, String uuid, String learnLanguageAlpha3,
                         String contentReleaseId, String courseId);
}
