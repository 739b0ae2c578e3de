/*
 * Photo metadata that Gson fills from JSON keys and that can be written to and rebuilt from an
 * Android Parcel.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Photo(
    @SerializedName ("id")
    val cloudinaryId: String = "",
    val type: String = "",

    @SerializedName ("storage_url")
    val storageUrl: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three fields in constructor order; createFromParcel must read them back in this
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            dest.writeString(cloudinaryId)
            dest.writeString(type)
            dest.writeString(storageUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Photo> = object : Parcelable.Creator<Photo> {
            // Reads the strings in write order; the first two are asserted non-null, so a null in
            // either slot throws.
            override fun createFromParcel(source: Parcel): Photo {
                return Photo(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString() )
            }

            override fun newArray(size: Int) = arrayOfNulls<Photo?>(size)
        }
    }
}
