/*
 * Models a point of interest as data that Gson can read and Android can parcel: a place with an
 * id, a name, a category, a latitude and longitude, a distance and an optional travel time. The
 * Category constants link Gson wire names to display names and to the drawable ids used for lists
 * and map markers. Coordinates has a Gson deserializer that accepts either a JSON object or a
 * string holding JSON; each form must carry a two-element coordinates array. Parceling is written
 * by hand, so each CREATOR must read back exactly the fields its writeToParcel writes, in the same
 * order and with the same types.
 */
package com.symevia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.symevia.R
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import ui.poi.CommuteTime
import java.lang.reflect.Type

/**
 * category and distanceToPoi have no SerializedName, so Gson matches them by property name.
 * travelTime defaults to null and is filled in only by the copy calls in getHighlightsCategory.
 */
data class PointOfInterest(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    val category: Category,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    val distanceToPoi: Double,
    val travelTime: CommuteTime? = null
) : Parcelable {
    /**
     * Built anew on each access from the two stored doubles, so it always matches latitude and
     * longitude.
     */
    val coordinates: Coordinates
        get() = Coordinates(latitude, longitude)
    /**
     * Short heading text for the three categories that getHighlightsCategory can produce; every
     * other category gives an empty string.
     */
    val highlightString: String
        get() = when (category) {
            Category.COMMUTE -> "Your commute"
            Category.GROCERY -> "Nearby groceries"
            Category.PARKS -> "Nearby park"
            else -> ""
        }

    data class Coordinates(
        val latitude: Double,
        val longitude: Double
    ) : Parcelable {
        /**
         * Gson uses this only when it is registered for Coordinates. Both accepted input forms end
         * in extractCoordinates.
         */
        class CoordinatesDeserializer : JsonDeserializer<Coordinates> {

            @Throws(JsonParseException::class)
            private fun extractCoordinates(coordinates: JsonArray): Coordinates {
                // Extract coordinates, in the format (longitude, latitude)
                if (coordinates.size() == 2) {
                    val latitude = coordinates[0].asDouble
                    val longitude = coordinates[1].asDouble
                    // The arguments go in positionally, in swapped order, so element 0 becomes the
                    // result's longitude and element 1 its latitude. For example, [-73.98, 40.75]
                    // gives latitude 40.75 and longitude -73.98.
                    return Coordinates(longitude, latitude)
                } else {
                    throw JsonParseException(
                        "Invalid coordinates array. " +
                            "Expected both longitude and latitude values."
                    )
                }
            }

            @Throws(JsonParseException::class)
            override fun deserialize(
                json: JsonElement,
                typeOfT: Type,
                context: JsonDeserializationContext
            ): Coordinates {
                // Object form, {"coordinates": [lon, lat]}; getAsJsonArray returns null when the
                // field is absent, and that null is turned into a parse error.
                if (json.isJsonObject) {
                    val coordinates =
                        json.asJsonObject.getAsJsonArray("coordinates")
                            ?: throw JsonParseException(
                                "Coordinates field missing or not an array."
                            )
                    return extractCoordinates(coordinates)
                } else if (json.isJsonPrimitive) {
                    // String form: the primitive's text is itself parsed as JSON and must be an
                    // object; text that is not a JSON object fails inside the parser or in
                    // asJsonObject, before the lookup.
                    val coordinates =
                        JsonParser.parseString(json.asString).asJsonObject.getAsJsonArray("coordinates")
                            ?: throw JsonParseException(
                                "Coordinates field missing or not an array in string."
                            )
                    return extractCoordinates(coordinates)
                } else {
                    // JSON arrays reach this branch.
                    throw JsonParseException("Invalid format for Point Of Interest coordinates.")
                }
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Coordinates> {
                // Reads the two doubles in the order writeToParcel writes them: latitude, then
                // longitude.
                override fun createFromParcel(parcel: Parcel): Coordinates {
                    return Coordinates(
                        latitude = parcel.readDouble(),
                        longitude = parcel.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<Coordinates?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
        }
    }

    /**
     * value is separate from the Gson name; for example, PARKS reads and writes as "parks" in JSON
     * but its value is "park". HIGHLIGHTS, SCHOOLS and COMMUTE have no SerializedName, so Gson
     * handles them by constant name.
     */
    enum class Category(
        val value: String,
        val displayName: String,
        @DrawableRes val categoryIcon: Int,
        @DrawableRes val markerIcon: Int
    ) {
        @SerializedName("airport")
        AIRPORTS(
            "airport",
            "Airports",
            R.drawable.ic_airport,
            R.drawable.poi_marker_airport
        ),

        @SerializedName("entertainment")
        ENTERTAINMENT(
            "entertainment",
            "Entertainment",
            R.drawable.ic_drama,
            R.drawable.poi_marker_entertainment
        ),

        @SerializedName("parks")
        PARKS("park", "Parks", R.drawable.ic_tree, R.drawable.poi_marker_parks),

        @SerializedName("pet")
        PETS("pet", "Pets", R.drawable.ic_pets, R.drawable.poi_marker_pets),

        @SerializedName("public_transportation")
        PUBLIC_TRANSPORTATION(
            "transportation",
            "Transit",
            R.drawable.ic_subway,
            R.drawable.poi_marker_transportation
        ),

        @SerializedName("restaurants")
        RESTAURANTS(
            "restaurant",
            "Restaurants",
            R.drawable.ic_restaurant,
            R.drawable.poi_marker_restaurants
        ),

        @SerializedName("grocery")
        GROCERY(
            "grocery",
            "Groceries",
            R.drawable.ic_tote,
            R.drawable.poi_marker_groceries
        ),

        /**
         * -1 stands where a drawable id is expected: HIGHLIGHTS has none for its marker, and
         * COMMUTE below has none for its category icon.
         */
        HIGHLIGHTS("highlights", "Highlights", R.drawable.ic_list, -1),

        SCHOOLS(
            "schools",
            "Schools",
            R.drawable.ic_school,
            R.drawable.poi_marker_schools
        ),

        COMMUTE(
            "commute",
            "Commute",
            -1,
            R.drawable.poi_marker_commute
        )
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<PointOfInterest> {
            // Mirrors writeToParcel field for field. valueOf throws if the category string names
            // no constant, and the int read before travelTime says whether a CommuteTime follows.
            override fun createFromParcel(parcel: Parcel): PointOfInterest {
                return PointOfInterest(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    category = Category.valueOf(parcel.readString()!!),
                    latitude = parcel.readDouble(),
                    longitude = parcel.readDouble(),
                    distanceToPoi = parcel.readDouble(),
                    travelTime = if (parcel.readInt() == 0) null else parcelableCreator<CommuteTime>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PointOfInterest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Writes the constant name, not value or the Gson name, because the CREATOR rebuilds the
        // category with valueOf.
        parcel.writeString(category.name)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeDouble(distanceToPoi)
        // Writes a 1 followed by CommuteTime's own fields, or a lone 0 when travelTime is null;
        // the reader relies on this flag to know whether more data follows.
        travelTime?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
