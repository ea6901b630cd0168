/*
 * SubstitutionsService that forwards each fetch straight to the SpeechApi client. It passes the
 * locale and the language code unchanged and returns the client's Single with no caching or error
 * handling of its own.
 */
package speech.api;

import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData;

import io.reactivex.Single;

public class ApiSubstitutionsService implements SubstitutionsService {

    private final SpeechApi api;

    ApiSubstitutionsService(SpeechApi api) {
        this.api = api;
    }

    @Override
    public Single<SpeechRecognitionSubstitutionsData> fetchSubstitutions(String locale, String isoLanguage) {
        return api.fetchSubstitutions(locale, isoLanguage);
    }
}
