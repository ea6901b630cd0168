/*
 * Parcelable.Creator for TutorialPageGroup: createFromParcel delegates to the group's protected
 * Parcel constructor, and newArray allocates a typed array of the requested size.
 */
package com.cydelix.mobile.android.core.domain.entities.tutorial;

import android.os.Parcel;
import android.os.Parcelable;

final class TutorialPageGroupCreator implements Parcelable.Creator<TutorialPageGroup> {
    @Override
    public TutorialPageGroup createFromParcel(final Parcel source) {
        return new TutorialPageGroup(source);
    }

    @Override
    public TutorialPageGroup[] newArray(final int size) {
        return new TutorialPageGroup[size];
    }
}
