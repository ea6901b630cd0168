/*
 * Contract for recording screen views, one method per screen; callers pass course and content ids
 * where the screen has them, and only trackLesson and trackLessonScore accept null ids.
 */
package app.tracking

interface ScreenTracker {
    fun trackMyLanguages()
    fun trackCourseList()
    fun trackMoreLanguages()
    fun trackReviewManager()
    fun trackHome(courseUuid: String)
    fun trackLanguageSelectionConflict()
    fun trackFaq()
    fun trackCourseOverviewList()
    fun trackLesson(courseUuid: String?, contentUuid: String?)
    fun trackLessonScore(courseUuid: String?, contentUuid: String?)
    fun trackLessonList(courseUuid: String)
    fun trackSettings()
    fun trackRateApp()
    fun trackAutodownloadOnboarding()
    fun trackInvitationForm()
    fun trackProfile()
    fun trackGetAccess()
}
