package com.cydelix.mobile.android.core.domain.entities.tutorial;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds pages through the protected Parcel constructor. It serves as TutorialPage.CREATOR.
 */
final class TutorialPageCreator implements Parcelable.Creator<TutorialPage> {
    @Override
    public TutorialPage createFromParcel(final Parcel source) {
        return new TutorialPage(source);
    }

    @Override
    public TutorialPage[] newArray(final int size) {
        return new TutorialPage[size];
    }
}
