/*
 * Rebuilds a TutorialPage from a Parcel by passing the Parcel to TutorialPage's Parcel
 * constructor. It also makes empty TutorialPage arrays of the requested size for the Parcelable
 * machinery.
 */
package com.cydelix.mobile.android.core.domain.entities.tutorial;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemCreator implements Parcelable.Creator<TutorialPage> { // NOSONAR
        @Override
        public TutorialPage createFromParcel(final Parcel in) {
            return new TutorialPage(in);
        }

        @Override
        public TutorialPage[] newArray(final int size) {
            return new TutorialPage[size];
        }
    }
