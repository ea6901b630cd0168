package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiUser;

import d.a.b_2;
import d.a.y;

/**
 * Callers deal only in ApiUser; the ApiUserData wrapping stays inside the repository.
 */
public interface UserDataSource {
	y<ApiUser> updateUser(String locale, Boolean dryRun, ApiUser user);
	y<ApiUser> fetchUser(String locale);
	b_2 confirmUser(String locale);
}
