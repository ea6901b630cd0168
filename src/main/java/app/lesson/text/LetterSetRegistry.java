/*
 * Keeps one process-wide letter set that callers can query, extend letter by letter, or replace.
 * The holder class creates the instance lazily, and every read or write of the current set locks
 * on that instance. Letters are stored lowercased, so lookups ignore case as far as toLowerCase
 * maps it.
 */
package app.lesson.text;

import com.cydelix.mobile.android.core.data.entities.AlphabetCharacter;
import com.cydelix.mobile.android.core.data.entities.UserAlphabet;

/**
 * Singleton for holding current letter set for checking membership.
 */
public final class LetterSetRegistry {

    /**
     * A shared empty placeholder that this class never adds letters to.
     */
    private static final UserAlphabet defaultSet = UserAlphabet.builder().build();

    private UserAlphabet currentSet = defaultSet;

    private LetterSetRegistry() {
        // Exists only to defeat instantiation.
    }

    public boolean isDefaultSet() {
        synchronized (LetterSetRegistry.InstanceHolder.INSTANCE) {
            return currentSet.equals(defaultSet);
        }
    }

    public static LetterSetRegistry getInstance() {
        return LetterSetRegistry.InstanceHolder.INSTANCE;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException("Cannot clone singleton class");
    }

    public boolean containsLetter(Character character) {
        synchronized (LetterSetRegistry.InstanceHolder.INSTANCE) {
            return currentSet.getCharacters().contains(toLetter(character));
        }
    }

    private AlphabetCharacter toLetter(Character character) {
        AlphabetCharacter.Builder builder = AlphabetCharacter.builder();

        // Lowercases with the default locale, so 'A' and 'a' produce the same letter value.
        builder.setValue(character.toString().toLowerCase());
        return builder.build();

    }

    public void addLetter(Character character) {
        synchronized (LetterSetRegistry.InstanceHolder.INSTANCE) {
            // This is an identity check: the first added letter swaps the shared default for a
            // fresh set, so defaultSet itself is not changed.
            if (currentSet == defaultSet) {
                currentSet = UserAlphabet.builder().build();
            }
            currentSet.getCharacters().add(toLetter(character));
        }
    }

    public void setCurrentSet(UserAlphabet currentSet) {
        synchronized (LetterSetRegistry.InstanceHolder.INSTANCE) {
            this.currentSet = currentSet;
        }
    }

    /**
     * Returns the live set, so changes made through it bypass this lock.
     */
    public UserAlphabet getCurrentSet() {
        synchronized (LetterSetRegistry.InstanceHolder.INSTANCE) {
            return currentSet;
        }
    }

    private static class InstanceHolder {
        static final LetterSetRegistry INSTANCE = new LetterSetRegistry();
    }

}
