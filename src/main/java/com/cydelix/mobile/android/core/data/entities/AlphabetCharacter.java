/*
 * A single alphabet character held as a string, read from JSON by Moshi through the "value" field
 * and passed between Android components as a Parcelable. Equality and hashing use only the string,
 * so two instances with the same value count as one member of a set. The Builder lets callers set
 * the value step by step before building.
 */
package com.cydelix.mobile.android.core.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

public class AlphabetCharacter implements Parcelable {

    /**
     * Android finds this field by name when rebuilding instances from a Parcel;
     * AlphabetCharacterCreator calls the protected Parcel constructor.
     */
    public static final Creator<AlphabetCharacter> CREATOR = new AlphabetCharacterCreator();

    @Json(name = "value")
    private final String value;

    public AlphabetCharacter(String value) {
        this.value = value;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AlphabetCharacter.class != obj.getClass()) {
            return false;
        }
        AlphabetCharacter that = (AlphabetCharacter) obj;
        // Expects a non-null value: both equals and hashCode call methods on it directly.
        return value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the single string that the Parcel constructor reads back; the two must stay in
        // the same order and type.
        dest.writeString(value);
    }

    protected AlphabetCharacter(Parcel in) {
        value = in.readString();
    }

    public static class Builder {

        private String value;

        private Builder() {
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public AlphabetCharacter build() {
            return new AlphabetCharacter(value);
        }
    }
}
