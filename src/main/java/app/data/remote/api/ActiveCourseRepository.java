/*
 * Turns a course id into the active-course request body and sends it through ActiveCourseApi,
 * passing the API's Completable straight back.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiActiveCourse;
import com.cydelix.mobile.android.core.data.entities.ApiActiveCourseData;

import io.reactivex.Completable;

public class ActiveCourseRepository implements ActiveCourseDataSource {

	private final ActiveCourseApi api;

	ActiveCourseRepository(ActiveCourseApi api) {
		this.api = api;
	}

	@Override
	public Completable updateActiveCourse(String locale, String uuid, String learnLanguageAlpha3, String contentReleaseId, String courseId) {
		ApiActiveCourseData requestBody = new ApiActiveCourseData(new ApiActiveCourse(courseId));
		// The two interfaces order these two arguments differently: this method takes
		// learnLanguageAlpha3 before contentReleaseId, while the API takes contentReleaseId first.
		return api.updateActiveCourse(locale, uuid, contentReleaseId, learnLanguageAlpha3, requestBody);
	}

}
