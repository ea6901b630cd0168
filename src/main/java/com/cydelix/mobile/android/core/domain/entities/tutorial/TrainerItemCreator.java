/*
 * Rebuilds a TrainerItem from a Parcel through TrainerItem's Parcel constructor, which reads
 * values in writeToParcel's order. It also makes empty TrainerItem arrays of the requested size.
 */
package com.cydelix.mobile.android.core.domain.entities.tutorial;

import android.os.Parcel;
import android.os.Parcelable;

final class TrainerItemCreator implements Parcelable.Creator<TrainerItem> { // NOSONAR
        @Override
        public TrainerItem createFromParcel(final Parcel in) {
            return new TrainerItem(in);
        }

        @Override
        public TrainerItem[] newArray(final int size) {
            return new TrainerItem[size];
        }
    }
