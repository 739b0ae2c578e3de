/*
 * Holds one floor plan's rooms, size, prices, units and photos, and copies it through an Android
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle fields in the same order.
 * Nullable bath and photos are each preceded by an int flag, 1 when present and 0 when null, and
 * each list is preceded by its size.
 */
package com.symevia.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class FloorPlan(
    val name: String = "",
    val bed: Int = 0,
    val bath: Float? = 0f,
    val sqft: Int = 0,
    val price: Int = 0,
    val units: List<PropertyUnit> = emptyList(),
    val photos: List<Photo>? = emptyList(),
    @SerializedName("price_max")
    val maxPrice: Int = 0
) : Parcelable {

    /**
     * Linear search that returns the first unit with a matching id, or null when none match.
     */
    fun getUnitById(id: Int): PropertyUnit? {
        return units.find { it.id == id }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(bed)
        // When bath is null only the 0 flag is written and no float follows.
        dest.writeInt(bath?.let { 1 } ?: 0)
        bath?.let { dest.writeFloat(it) }
        dest.writeInt(sqft)
        dest.writeInt(price)
        // The count comes first so the reader knows how many units to rebuild.
        dest.writeInt(units.size)
        for (unit in units) {
            unit.writeToParcel(dest, flags)
        }
        dest.writeInt(photos?.let { 1 } ?: 0)
        photos?.let {
            dest.writeInt(it.size)
            for (photo in it) {
                photo.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(maxPrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloorPlan> = object : Parcelable.Creator<FloorPlan> {
            override fun createFromParcel(source: Parcel): FloorPlan {
                // Arguments are read in exactly the order they were written, and any mismatch
                // shifts every later field.
                return FloorPlan(
                    source.readString()!!,
                    source.readInt(),
                    when (source.readInt()) {
                        // A 0 flag means no float was written, so none is read here.
                        0 -> null
                        else -> source.readFloat()
                    },
                    source.readInt(),
                    source.readInt(),
                    List(source.readInt()) { parcelableCreator<PropertyUnit>().createFromParcel(source) },
                    when (source.readInt()) {
                        0 -> null
                        else -> List(source.readInt()) { Photo.CREATOR.createFromParcel(source) }
                    },
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<FloorPlan?> {
                return arrayOfNulls(size)
            }
        }
    }
}
