/*
 * Parcelable.Creator behind Tutorial.CREATOR; it rebuilds each Tutorial through the protected
 * Parcel constructor and allocates typed Tutorial arrays.
 */
package com.cydelix.mobile.android.core.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class TutorialCreator implements Parcelable.Creator<Tutorial> {
    @Override
    public Tutorial createFromParcel(Parcel source) {
        return new Tutorial(source);
    }

    @Override
    public Tutorial[] newArray(int size) {
        return new Tutorial[size];
    }
}
