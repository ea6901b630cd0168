/*
 * Declares saving a user's alphabet as a set of character strings and reading it back
 * asynchronously as a domain UserAlphabet.
 */
package db.alphabet;

import com.cydelix.mobile.android.core.data.entities.UserAlphabet;

import io.reactivex.Maybe;

import java.util.Set;

public interface AlphabetRepository {

  void saveAlphabet(String uuid, String learnLanguage, Set<String> characters);

  Maybe<UserAlphabet> observeAlphabet(String uuid, String learnLanguage);
}
