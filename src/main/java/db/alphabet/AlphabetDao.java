package db.alphabet;

import com.cydelix.mobile.android.core.data.entities.cache.UserAlphabetCharacter;

import java.util.List;
import java.util.Set;

public interface AlphabetDao {

    /**
     * On a constraint conflict the existing row is replaced rather than failing.
     */
    void insertAll(Set<UserAlphabetCharacter> characters);

    List<UserAlphabetCharacter> findAlphabet(String uuid, String learnLanguageAlpha3);
}
