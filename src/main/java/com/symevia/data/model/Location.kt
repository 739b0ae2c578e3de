/*
 * Holds one location as Gson reads it from JSON; it implements Java Serializable, and every field
 * has a default, so it can be built with no arguments. The nested Type enum maps the API's type
 * strings to constants.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A geographical location such as a neighborhood, zip code, city, metro, county or state.
 */
data class Location(
    val id: Int = 0,
    val type: Type? = null,
    val name: String = "",
    val displayName: String = "",
    val longName: String = "",
    val metroId: Int = 0,
    val population: Int = 0,
    val coordinates: Coordinates = Coordinates(),
    val nearby: NearbyLocations? = null,
    val parents: Parents? = null,
    val hasAirbnbFriendly: Boolean? = null

) : Serializable {
    /**
     * Each constant reads from its capitalized name or a listed lowercase alternate, so "zip_code"
     * and "zipCode" both give ZIP_CODE. apiName keeps the capitalized spelling.
     */
    enum class Type(val apiName: String) {
        @SerializedName(value = "Neighborhood", alternate = ["neighborhood"]) NEIGHBORHOOD("Neighborhood"),
        @SerializedName(value = "MetaNeighborhood", alternate = ["metaNeighborhood"]) META_NEIGHBORHOOD("MetaNeighborhood"),
        @SerializedName(value = "ZipCode", alternate = ["zipCode", "zip_code"]) ZIP_CODE("ZipCode"),
        @SerializedName(value = "City", alternate = ["city"]) CITY("City"),
        @SerializedName(value = "Metro", alternate = ["metro"]) METRO("Metro"),
        @SerializedName(value = "County", alternate = ["county"]) COUNTY("County"),
        @SerializedName(value = "State", alternate = ["state"]) STATE("State")
    }
}
