/*
 * Supplies an account's learn languages for a content release, already converted from the response
 * into a list.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiLearnLanguages;

import java.util.List;

import io.reactivex.Single;

public interface LearnLanguagesDataSource {
  Single<List<ApiLearnLanguages>> getLearnLanguages(String locale, String uuid, String contentReleaseId);
}
