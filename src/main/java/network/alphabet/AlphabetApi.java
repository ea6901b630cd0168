/*
 * Retrofit description of the alphabet endpoint for one account and learn language, with the
 * locale, account uuid and language code as path segments. GET reads the alphabet as a Maybe, and
 * PUT sends an ApiAlphabetData body and returns the server's response as a Single.
 */
package network.alphabet;

import com.cydelix.mobile.android.core.data.entities.ApiAlphabetData;

import io.reactivex.Maybe;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AlphabetApi {

    @GET("v1.1.0/{locale}/accounts/{uuid}/learn_languages/{learn_language_alpha3}/alphabet/")
    Maybe<ApiAlphabetData> getAlphabet(@Path("locale") String locale,
                                     @Path("uuid") String uuid,
                                     @Path("learn_language_alpha3") String learnLanguage);

    /**
     * Uses the same path as the GET, so the read and the write address the same resource.
     */
    @PUT("v1.1.0/{locale}/accounts/{uuid}/learn_languages/{learn_language_alpha3}/alphabet/")
    Single<ApiAlphabetData> putAlphabet(@Path("locale") String locale,
                                   @Path("uuid") String uuid,
                                   @Path("learn_language_alpha3") String learnLanguage,
                                   @Body ApiAlphabetData alphabetData);
}
