/*
 * Parcelable creator for UserAlphabet: rebuilds instances through the Parcel constructor and sizes
 * arrays for typed-array reads.
 */
package com.cydelix.mobile.android.core.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class UserAlphabetCreator implements Parcelable.Creator<UserAlphabet> {
    @Override
    public UserAlphabet createFromParcel(Parcel in) {
        return new UserAlphabet(in);
    }

    @Override
    public UserAlphabet[] newArray(int size) {
        return new UserAlphabet[size];
    }
}
