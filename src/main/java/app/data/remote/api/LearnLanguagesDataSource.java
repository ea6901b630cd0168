package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiLearnLanguages;

import java.util.List;

import d.a.y;

/**
 * Remote source of the learn languages for one account and one content release.
 */
public interface LearnLanguagesDataSource {
  y<List<ApiLearnLanguages>> getLearnLanguages(String locale, String uuid, String contentReleaseId);
}
