/*
 * Declares fetching and uploading a user's alphabet for one locale, account uuid and learn
 * language, in domain UserAlphabet form.
 */
package network.alphabet;

import com.cydelix.mobile.android.core.data.entities.UserAlphabet;

import io.reactivex.Maybe;
import io.reactivex.Single;

public interface AlphabetRemoteSource {

    Maybe<UserAlphabet> getAlphabet(String locale, String uuid, String learnLanguageAlpha3);

    Single<UserAlphabet> putAlphabet(String locale, String uuid, String learnLanguageAlpha3, UserAlphabet userAlphabet);
}
