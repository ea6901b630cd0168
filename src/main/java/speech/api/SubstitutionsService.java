/*
 * Abstraction for fetching substitution data for a locale and a language code as one asynchronous
 * result.
 */
package speech.api;

import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData;

import io.reactivex.Single;

public interface SubstitutionsService {

    Single<SpeechRecognitionSubstitutionsData> fetchSubstitutions(String locale, String isoLanguage);

}
