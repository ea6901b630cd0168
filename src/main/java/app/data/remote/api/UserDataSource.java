/*
 * Supplies user operations as ApiUser values, keeping the request wrapper types out of callers'
 * hands.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiUser;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserDataSource {
	Single<ApiUser> updateUser(String locale, Boolean dryRun, ApiUser user);
	Single<ApiUser> fetchUser(String locale);
	Completable confirmUser(String locale);
}
