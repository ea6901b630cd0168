/*
 * Converts between domain alphabets and the cache rows kept by AlphabetDao. Saving expands the
 * characters into one cache row each and inserts them with a single DAO call. Observing defers a
 * DAO lookup until subscription, folds the rows back into a domain UserAlphabet, and completes
 * empty when nothing is stored.
 */
package db.alphabet;

import com.cydelix.mobile.android.core.data.entities.AlphabetCharacter;
import com.cydelix.mobile.android.core.data.entities.UserAlphabet;

import io.reactivex.Maybe;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public class AlphabetRepositoryImpl implements AlphabetRepository {
    private final AlphabetDao dao;

    AlphabetRepositoryImpl(AlphabetDao dao) {
        this.dao = dao;
    }

    @Override
    public void saveAlphabet(String uuid, String learnLanguage, Set<String> characters) {
        // toEntities takes its arguments as characters, language and then uuid, which is not the
        // order of this method's parameters.
        Set<com.cydelix.mobile.android.core.data.entities.cache.UserAlphabet> userAlphabets = toEntities(characters, learnLanguage, uuid);
        dao.insertAll(userAlphabets);
    }

    @Override
    public Maybe<UserAlphabet> observeAlphabet(String uuid, String learnLanguage) {
        // fromCallable defers the query until subscription and runs it on whichever thread
        // subscribes.
        return Maybe
                .fromCallable(() -> {
                    List<com.cydelix.mobile.android.core.data.entities.cache.UserAlphabet> alphabets = dao.findAlphabet(uuid, learnLanguage);
                    if (alphabets == null || alphabets.isEmpty()) {
                        // A null or empty result is signalled with this exception so the next
                        // operator can tell a missing alphabet apart from real database errors,
                        // which still propagate.
                        throw new NoSuchFieldException("Cannot find user's alphabet with uuid: " + uuid + " and learn language: " + learnLanguage);
                    }
                    return alphabets;
                })
                // a missing alphabet completes empty instead of failing
                .onErrorResumeNext(throwable -> throwable instanceof NoSuchFieldException ? Maybe.empty() : Maybe.error(throwable))
                .map(list -> {
                    // Only the character column reaches the result; each row's uuid and language
                    // are dropped, and characters are added in cursor order.
                    UserAlphabet.Builder builder = UserAlphabet.builder();
                    for (com.cydelix.mobile.android.core.data.entities.cache.UserAlphabet userAlphabet : list) {
                        AlphabetCharacter.Builder characerBuilder = AlphabetCharacter.builder();
                        characerBuilder.setValue(userAlphabet.getCharacter());
                        builder.addCharacter(characerBuilder.build());
                    }
                    return builder.build();
                });
    }

    private Set<com.cydelix.mobile.android.core.data.entities.cache.UserAlphabet> toEntities(Set<String> characters,
                                         String learnLanguage,
                                         String uuid) {
        // Each input string yields one entity, so {"a","b"} gives two rows for the same uuid and
        // language; the HashSet removes duplicates only through UserAlphabet's own equals.
        return new HashSet<>(CollectionsKt.map(characters, character -> {
            return new com.cydelix.mobile.android.core.data.entities.cache.UserAlphabet(uuid, learnLanguage, character);
        }));
    }
}
