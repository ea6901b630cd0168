package app.data.remote.api;

import d.a.b_2;

public interface ActiveCourseDataSource {
  /**
   * learnLanguageAlpha3 comes before contentReleaseId here; both are Strings, so a swap still
   * compiles.
   */
  b_2 updateActiveCourse(String locale, String uuid, String learnLanguageAlpha3,
                         String contentReleaseId, String courseId);
}
