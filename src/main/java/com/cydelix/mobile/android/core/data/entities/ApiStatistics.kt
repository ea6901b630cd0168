/*
 * Review counters that Moshi reads from JSON and that pass between Android components as a
 * Parcelable of three ints; absent fields read as zero.
 */
package com.cydelix.mobile.android.core.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiStatistics(
    @Json(name = "next_session_count") val nextSessionCount: Int = 0,
    @Json(name = "due_vocabulary_count") val dueVocabularyCount: Int = 0,
    @Json(name = "total_vocabulary_count") val totalVocabularyCount: Int = 0
) : Parcelable {

    /**
     * No file descriptors are written, so there are no content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are read back by position, so this order must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nextSessionCount)
        parcel.writeInt(dueVocabularyCount)
        parcel.writeInt(totalVocabularyCount)
    }

    /**
     * EMPTY is one shared instance; a parsed all-zero object equals it but is a different
     * instance.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiStatistics> = object : Parcelable.Creator<ApiStatistics> {
            // Kotlin evaluates named arguments in the order written, so the reads run next, due,
            // total, matching the order of the writes.
            override fun createFromParcel(inParcel: Parcel): ApiStatistics {
                return ApiStatistics(
                    nextSessionCount = inParcel.readInt(),
                    dueVocabularyCount = inParcel.readInt(),
                    totalVocabularyCount = inParcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ApiStatistics?> = arrayOfNulls(size)
        }

        /**
         * Stands for "no statistics"; callers compare against it by identity.
         */
        @JvmField
        val EMPTY = ApiStatistics()
    }
}
