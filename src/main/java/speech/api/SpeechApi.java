/*
 * Retrofit interface for the substitutions endpoint.
 */
package speech.api;

import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpeechApi {

    /**
     * The locale fills the path segment, the three-letter language code goes in the
     * learn_language_alpha3 query parameter, and the Single emits the parsed response body.
     */
    @GET("v1.0.0/{locale}/speech_recognition_substitutions")
    Single<SpeechRecognitionSubstitutionsData> fetchSubstitutions(@Path("locale") String locale, @Query("learn_language_alpha3") String languageIso3);

}
