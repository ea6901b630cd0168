/*
 * Rebuilds PageListPlayer.PageData objects from a Parcel through their Parcel constructor, and
 * allocates typed arrays for them.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.player.page;

import android.os.Parcel;
import android.os.Parcelable;

final class PageDataCreator implements Parcelable.Creator<PageListPlayer.PageData> {
    @Override
    public PageListPlayer.PageData createFromParcel(Parcel in) {
        return new PageListPlayer.PageData(in);
    }

    @Override
    public PageListPlayer.PageData[] newArray(int size) {
        return new PageListPlayer.PageData[size];
    }
}
