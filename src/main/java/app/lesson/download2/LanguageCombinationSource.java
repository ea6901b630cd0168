package app.lesson.download2;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import d.a.y;

/**
 * Source of the ApiLanguageCombination; LanguageCombinationFetcher implements it over the
 * repository.
 */
public interface LanguageCombinationSource {

    y<ApiLanguageCombination> get();
}
