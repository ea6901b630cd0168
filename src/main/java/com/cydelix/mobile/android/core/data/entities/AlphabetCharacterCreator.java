/*
 * Parcelable creator for AlphabetCharacter: rebuilds an instance through its Parcel constructor
 * and allocates empty arrays for typed-array reads.
 */
package com.cydelix.mobile.android.core.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AlphabetCharacterCreator implements Parcelable.Creator<AlphabetCharacter> {
    @Override
    public AlphabetCharacter createFromParcel(Parcel in) {
        return new AlphabetCharacter(in);
    }

    @Override
    public AlphabetCharacter[] newArray(int size) {
        return new AlphabetCharacter[size];
    }
}
