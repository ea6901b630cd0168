/*
 * Vocabulary access in app terms: an ActivityType picks the interaction kind, and paging uses int
 * values instead of query strings.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ActivityType;
import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabulary;
import com.cydelix.mobile.android.core.data.entities.ApiVocabulary;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface VocabularyDataSource {

  Single<ApiVocabulary> fetchVocabulary(String locale, String uuid, String learnLanguageAlpha3, ActivityType activityType);

  /**
   * Offset is the number of items to skip and limit the page size; this order is the reverse of
   * the API's, where limit comes first.
   */
  Single<ApiVocabulary> fetchVocabularyPage(String locale, String uuid, String learnLanguageAlpha3, ActivityType activityType,
    int offset, int limit);

  Completable updateVocabulary(String locale, String uuid, String learnLanguageAlpha3, ActivityType activityType,
      ApiUpdatedVocabulary updatedVocabulary);
}
