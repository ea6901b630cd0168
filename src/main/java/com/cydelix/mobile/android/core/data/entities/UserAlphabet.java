/*
 * A user's set of alphabet characters, read from JSON by Moshi under "characters" and passed as a
 * Parcelable. Equality and hashing delegate to the set, so two alphabets are equal when they hold
 * the same characters in any order. Parcel writing flattens the set into a typed array, and the
 * Parcel constructor rebuilds a HashSet from it.
 */
package com.cydelix.mobile.android.core.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UserAlphabet implements Parcelable {

    /**
     * Built once with no characters. Because Builder hands over its own set, this constant's set
     * is a fresh, empty HashSet.
     */
    public static final UserAlphabet EMPTY = builder().build();

    public static final Creator<UserAlphabet> CREATOR = new UserAlphabetCreator();

    @Json(name = "characters")
    private Set<AlphabetCharacter> characters;

    public UserAlphabet(Set<AlphabetCharacter> characters) {
        this.characters = characters;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Set<AlphabetCharacter> getCharacters() {
        return characters;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UserAlphabet.class != obj.getClass()) {
            return false;
        }
        UserAlphabet that = (UserAlphabet) obj;
        return characters.equals(that.characters);
    }

    @Override
    public int hashCode() {
        return characters.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The set becomes an AlphabetCharacter array sized to the set, each element written
        // through its own writeToParcel.
        dest.writeTypedArray(characters.toArray(new AlphabetCharacter[characters.size()]), flags);
    }

    protected UserAlphabet(Parcel in) {
        // Reads the array written by writeToParcel using AlphabetCharacter.CREATOR; putting it
        // into a new HashSet drops duplicates and does not keep the written order.
        AlphabetCharacter[] array = in.createTypedArray(AlphabetCharacter.CREATOR);
        characters = new HashSet<>();
        Collections.addAll(characters, array);
    }

    public static class Builder {

        /**
         * The built UserAlphabet keeps this same set, so adding characters after build also
         * changes the alphabet already built.
         */
        private Set<AlphabetCharacter> characters = new HashSet<>();

        private Builder() {
        }

        public Builder addCharacter(AlphabetCharacter character) {
            characters.add(character);
            return this;
        }

        public UserAlphabet build() {
            return new UserAlphabet(characters);
        }
    }
}
