package app.di.factory.reminder

import android.os.Parcel
import android.os.Parcelable
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType

/**
 * The trainer last shown in the player: its type and the label of what it showed. Parcelable, so
 * the player can keep it across a recreation.
 */
data class TrainerInfo(val mode: TrainerType, val label: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode.name)
        parcel.writeString(label)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TrainerInfo> {
        override fun createFromParcel(parcel: Parcel) =
            TrainerInfo(TrainerType.valueOf(parcel.readString()!!), parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<TrainerInfo>(size)
    }
}
