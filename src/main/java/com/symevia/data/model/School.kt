/*
 * Holds one school's details as mapped from JSON by the Gson field names, plus display strings for
 * distance and enrollment. It is passed between Android components through a hand-written
 * Parcelable implementation. writeToParcel and Creator.createFromParcel must handle the fields in
 * exactly the same order, so any new field has to be added at the same position in both. Each
 * nullable Int is stored as a presence flag, followed by the value only when present.
 */
package com.symevia.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class School(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lon") val longitude: Double,
    @SerializedName("level") val level: String,
    @SerializedName("level_code") val levelCode: String,
    @SerializedName("great_schools_rating") val greatSchoolsRating: Int?,
    @SerializedName("parents_rating") val parentsRating: Int?,
    @SerializedName("parents_ratings_count") val parentsRatingsCount: Int?,
    @SerializedName("enrollment") val enrollment: Int?,
    @SerializedName("school_type") val schoolType: String,
    @SerializedName("distance_to_school") val distanceToSchool: Double
): Parcelable {

    /**
     * Uses one decimal place and the device locale, so 3.0 shows as "3.0 mi", or "3,0 mi" where a
     * comma is the decimal separator.
     */
    val distanceString: String
        get() = String.format(Locale.getDefault(), "%.1f mi", distanceToSchool)

    val enrollmentString: String
        get() {
            // Only exactly 1 gets the singular form, so 0 gives "0 Students". A null enrollment
            // falls through to the empty string.
            enrollment?.let {
                return if (it == 1) {
                    "%1\$s Student".format(it)
                } else {
                    "%1\$s Students".format(it)
                }
            }
            return ""
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(level)
        dest.writeString(levelCode)
        // Nullable values: a 1 followed by the value, or a single 0 when absent
        greatSchoolsRating?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        parentsRating?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        parentsRatingsCount?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        enrollment?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(schoolType)
        dest.writeDouble(distanceToSchool)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<School> {
        override fun createFromParcel(parcel: Parcel): School {
            // Reads in the write order. Each nullable field reads its flag first and reads the
            // value only when the flag is nonzero, which keeps later reads aligned. The !! assumes
            // the strings were written non-null, which the non-null constructor fields ensure.
            return School(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        /**
         * Builds the empty typed array the Parcelable contract asks for when unparceling arrays of
         * schools.
         */
        override fun newArray(size: Int): Array<School?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<School> = Creator()
    }

}
