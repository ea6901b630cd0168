/*
 * Declares bulk insertion of cached alphabet rows and lookup of the rows matching one uuid and one
 * learn-language code.
 */
package db.alphabet;

import com.cydelix.mobile.android.core.data.entities.cache.UserAlphabet;

import java.util.List;
import java.util.Set;

public interface AlphabetDao {

    void insertAll(Set<UserAlphabet> characters);

    List<UserAlphabet> findAlphabet(String uuid, String learnLanguageAlpha3);
}
