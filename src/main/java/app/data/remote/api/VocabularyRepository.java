/*
 * Turns vocabulary calls made in app terms into VocabularyApi requests: each call fixes the filter
 * to "due", maps the ActivityType to an interaction_type string and sends null for package_id and
 * q. Retrofit omits those null keys, so requests carry only filter and interaction_type, plus
 * paging where used. Responses are unwrapped into ApiVocabulary, and update bodies are wrapped in
 * ApiUpdatedVocabularyData.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ActivityType;
import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabulary;
import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabularyData;
import com.cydelix.mobile.android.core.data.entities.ApiVocabulary;
import com.cydelix.mobile.android.core.data.entities.ApiVocabularyData;

import io.reactivex.Completable;
import io.reactivex.Single;

public class VocabularyRepository implements VocabularyDataSource {

  private final VocabularyApi api;

  VocabularyRepository(VocabularyApi api) {
    this.api = api;
  }

  @Override
  public Single<ApiVocabulary> fetchVocabulary(String locale, String uuid, String learnLanguageAlpha3,
      ActivityType activityType) {
    return api.fetchVocabulary(locale, uuid, learnLanguageAlpha3, "due", interactionTypeName(activityType),
        null, null).map(ApiVocabularyData::toVocabulary);
  }

  @Override
  public Single<ApiVocabulary> fetchVocabularyPage(String locale, String uuid, String learnLanguageAlpha3,
      ActivityType activityType, int offset, int limit) {
    // The ints are converted with String.valueOf and passed in the API's order, limit first; for
    // example offset 40 and limit 20 produce limit=20 and offset=40 as query values.
    return api.fetchVocabularyPage(locale, uuid, learnLanguageAlpha3, "due", interactionTypeName(activityType),
        null, null, String.valueOf(limit), String.valueOf(offset)).map(ApiVocabularyData::toVocabulary);
  }

  /**
   * Only WRITE, FLASHCARD and SPEAK have a name here; any other type throws
   * IllegalArgumentException, and a null type makes the switch throw NullPointerException. Because
   * callers evaluate this while building arguments, the exception escapes the repository method
   * directly instead of arriving as the Single's or Completable's error.
   */
  private String interactionTypeName(ActivityType activityType) {
    String interactionType;
    switch (activityType) {
      case WRITE:
        interactionType = "write";
        break;
      case FLASHCARD:
        interactionType = "flashcard";
        break;
      case SPEAK:
        interactionType = "speak";
        break;
      default:
        throw new IllegalArgumentException("Cannot handle interaction type: " + activityType.name());
    }
    return interactionType;
  }

  @Override
  public Completable updateVocabulary(String locale, String uuid, String learnLanguageAlpha3,
      ActivityType activityType, ApiUpdatedVocabulary update) {
    // Uses the same "due" filter and null package and query values as the reads, so the update
    // targets the same items fetchVocabulary returns for that activity type.
    return api.updateVocabulary(locale, uuid, learnLanguageAlpha3, "due", interactionTypeName(activityType), null,
        null, new ApiUpdatedVocabularyData(update));
  }
}
