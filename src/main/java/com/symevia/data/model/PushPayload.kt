/*
 * Holds a push message payload. The SerializedName annotations map snake_case JSON keys onto
 * camelCase properties. Parcelable support lets the payload, with its nested Action list, travel
 * through Android Parcels. Each parcel constructor must read fields in exactly the order its
 * writeToParcel writes them, so any field added or reordered has to change both places together.
 */
package com.symevia.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PushPayload(
    val pid: String = "",
    val title: String = "",
    val body: String = "",
    val category: String = "",
    val channel: String = "",
    @SerializedName("cloudinary_id")
    val cloudinaryId: String? = null,
    @SerializedName("campaign_name")
    val campaignName: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("rental_id")
    val rentalId: String? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    val destinations: List<String> = emptyList(),
    @SerializedName("content_url")
    val contentUrl: String? = null,
    val actions: List<Action> = emptyList()
) : Parcelable {

    data class Action(
        val text: String = "",
        val action: List<String> = emptyList()
    ) : Parcelable {

        /**
         * Reads text and then the action list, mirroring writeToParcel. A null text string is read
         * back as "".
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString() ?: "",
                ArrayList<String>().apply { parcel.readStringList(this) })

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeStringList(action)
        }

        override fun describeContents() = 0

        companion object {

            @JvmField
            val CREATOR = object: Parcelable.Creator<Action> {

                override fun createFromParcel(parcel: Parcel) =
                        Action(parcel)

                override fun newArray(size: Int): Array<Action?> =
                        arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads in the exact order of writeToParcel. Non-null String fields fall back to "" when the
     * parcel holds null, while nullable fields stay null. A userId stored as -1 becomes null
     * again.
     */
    protected constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != -1 },
            ArrayList<String>().apply { parcel.readStringList(this) },
            parcel.readString(),
            ArrayList<Action>().apply { parcel.readTypedList(this, Action.CREATOR) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pid)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(category)
        parcel.writeString(channel)
        parcel.writeString(cloudinaryId)
        parcel.writeString(campaignName)
        parcel.writeString(phoneNumber)
        parcel.writeString(rentalId)
        // A Parcel int cannot be null, so -1 stands for a missing user id. A genuine user id of -1
        // would therefore come back as null.
        parcel.writeInt(userId ?: -1)
        parcel.writeStringList(destinations)
        parcel.writeString(contentUrl)
        // Each Action is written through its own writeToParcel and read back with Action.CREATOR
        // in readTypedList.
        parcel.writeTypedList(actions)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object: Parcelable.Creator<PushPayload> {

            override fun createFromParcel(parcel: Parcel) =
                    PushPayload(parcel)

            override fun newArray(size: Int): Array<PushPayload?> =
                    arrayOfNulls(size)
        }
    }
}
