package com.cydelix.mobile.android.core.presentation.onboarding.items

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * One page of the onboarding pager: its title and body text, the Lottie animation shown above them
 * (0 for none) and the page background (0 for none). Parcelable, so a page fragment can keep it in
 * its arguments.
 */
data class OnboardingPageItem(
    val title: String,
    val body: String,
    @RawRes val animationId: Int,
    @DrawableRes val backgroundRes: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeInt(animationId)
        parcel.writeInt(backgroundRes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OnboardingPageItem> {
        override fun createFromParcel(parcel: Parcel): OnboardingPageItem = OnboardingPageItem(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<OnboardingPageItem?> = arrayOfNulls(size)
    }
}
