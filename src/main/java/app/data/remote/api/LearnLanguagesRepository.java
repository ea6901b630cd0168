/*
 * Fetches learn languages through LearnLanguagesApi and converts the response wrapper into a list
 * of ApiLearnLanguages.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiLearnLanguages;
import com.cydelix.mobile.android.core.data.entities.ApiLearnLanguagesData;

import java.util.List;

import io.reactivex.Single;

public class LearnLanguagesRepository implements LearnLanguagesDataSource {

  private final LearnLanguagesApi api;

  LearnLanguagesRepository(LearnLanguagesApi api) {
    this.api = api;
  }

  @Override
  public Single<List<ApiLearnLanguages>> getLearnLanguages(String locale, String uuid, String contentReleaseId) {
    // Arguments keep the same order on both interfaces; toLearnLanguages runs only after a
    // successful response, and errors pass through map unchanged.
    return api.fetchLearnLanguages(locale, uuid, contentReleaseId).map(ApiLearnLanguagesData::toLearnLanguages);
  }
}
