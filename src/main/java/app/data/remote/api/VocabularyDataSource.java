package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ActivityType;
import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabulary;
import com.cydelix.mobile.android.core.data.entities.ApiVocabulary;

import d.a.b_2;
import d.a.y;

public interface VocabularyDataSource {

  y<ApiVocabulary> fetchVocabulary(String locale, String uuid, String learnLanguageAlpha3, ActivityType activityType);

  /**
   * Takes offset before limit, the reverse of VocabularyApi.fetchVocabularyPage, so
   * implementations must swap them when calling it.
   */
  y<ApiVocabulary> fetchVocabularyPage(String locale, String uuid, String learnLanguageAlpha3, ActivityType activityType,
    int offset, int limit);

  b_2 updateVocabulary(String locale, String uuid, String learnLanguageAlpha3, ActivityType activityType,
      ApiUpdatedVocabulary updatedVocabulary);
}
