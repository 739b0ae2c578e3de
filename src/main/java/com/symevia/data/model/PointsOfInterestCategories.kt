/*
 * Groups points of interest into seven category lists and turns them into the ordered category map
 * that is displayed. PointsOfInterestCategories parcels each list as a count followed by that many
 * PointOfInterest records, and its CREATOR reads them back in the same fixed order.
 * getCategoriesWithValues is the entry point: it gets a short highlights list from
 * getHighlightsCategory, converts schools through getSchoolsCategory, and builds the map with
 * highlights first, schools last and empty categories left out. getIconUrl picks an image address
 * for a highlight category.
 */
package com.symevia.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ui.poi.CommuteTime

/**
 * The Gson names here are the plural JSON keys of the response and are unrelated to the Category
 * values.
 */
data class PointsOfInterestCategories(
    @SerializedName("airports")
    val airports: List<PointOfInterest>,
    @SerializedName("entertainment")
    val entertainment: List<PointOfInterest>,
    @SerializedName("parks")
    val parks: List<PointOfInterest>,
    @SerializedName("pets")
    val pets: List<PointOfInterest>,
    @SerializedName("public_transportation")
    val publicTransportation: List<PointOfInterest>,
    @SerializedName("restaurants")
    val restaurants: List<PointOfInterest>,
    @SerializedName("grocery")
    val grocery: List<PointOfInterest>
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<PointsOfInterestCategories> {
            // Nothing in the parcel names the lists, so they must be read in the exact order
            // writeToParcel writes them: airports, entertainment, parks, pets, public
            // transportation, restaurants, grocery. Each block reads a count and then that many
            // records; a count of 0 gives an empty list.
            override fun createFromParcel(parcel: Parcel): PointsOfInterestCategories {
                return PointsOfInterestCategories(
                    mutableListOf<PointOfInterest>().apply {
                        repeat(parcel.readInt()) {
                            add(PointOfInterest.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<PointOfInterest>().apply {
                        repeat(parcel.readInt()) {
                            add(PointOfInterest.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<PointOfInterest>().apply {
                        repeat(parcel.readInt()) {
                            add(PointOfInterest.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<PointOfInterest>().apply {
                        repeat(parcel.readInt()) {
                            add(PointOfInterest.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<PointOfInterest>().apply {
                        repeat(parcel.readInt()) {
                            add(PointOfInterest.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<PointOfInterest>().apply {
                        repeat(parcel.readInt()) {
                            add(PointOfInterest.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<PointOfInterest>().apply {
                        repeat(parcel.readInt()) {
                            add(PointOfInterest.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<PointsOfInterestCategories?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Only COMMUTE, GROCERY and PARKS have their own images, the same three categories that
         * highlightString names; every other category falls back to the commute image.
         */
        fun getIconUrl(category: PointOfInterest.Category): String {
            val fileName = when (category) {
                PointOfInterest.Category.COMMUTE -> "Commute.jpg"
                PointOfInterest.Category.GROCERY -> "NearbyGroceries.jpg"
                PointOfInterest.Category.PARKS -> "NearbyPark.jpg"
                else -> "Commute.jpg"
            }
            // A fixed image-service prefix with crop, format and quality options for a 100 by 100
            // image, followed by the chosen file name.
            return "https://res.cloudinary.com/sample-cloud/image/upload/" +
                "c_fill,dpr_auto,f_auto,g_center,h_100,q_auto,w_100/web/pois/$fileName"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is preceded by its size so the reader knows how many records to read before
        // the next list starts.
        parcel.writeInt(airports.size)
        airports.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(entertainment.size)
        entertainment.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(parks.size)
        parks.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(pets.size)
        pets.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(publicTransportation.size)
        publicTransportation.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(restaurants.size)
        restaurants.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(grocery.size)
        grocery.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}

/**
 * categories is non-null here, so getHighlightsCategory never takes its null shortcut when called
 * from this function.
 */
fun getCategoriesWithValues(
    categories: PointsOfInterestCategories,
    parkTravelTime: CommuteTime?,
    groceryTravelTime: CommuteTime?,
    schools: List<School>? = null,
    commute: PointOfInterest? = null,
): Map<PointOfInterest.Category, List<PointOfInterest>> {
    val highlights = categories.getHighlightsCategory(
        parkTravelTime,
        groceryTravelTime,
        commute
    )
    val schoolsCategory = schools.getSchoolsCategory()

    // buildMap keeps insertion order, so iteration gives HIGHLIGHTS, then the fixed order below,
    // then SCHOOLS. For example, a commute, two groceries, no parks and no schools give
    // HIGHLIGHTS, then GROCERY, then any other non-empty lists, with no PARKS or SCHOOLS key.
    return buildMap {
        if (highlights.isNotEmpty()) {
            put(PointOfInterest.Category.HIGHLIGHTS, highlights)
        }
        // filterValues drops empty lists, so no key maps to an empty list; the order written here
        // sets the display order.
        val restCategories = mapOf(
            PointOfInterest.Category.GROCERY to categories.grocery,
            PointOfInterest.Category.RESTAURANTS to categories.restaurants,
            PointOfInterest.Category.PARKS to categories.parks,
            PointOfInterest.Category.PUBLIC_TRANSPORTATION to categories.publicTransportation,
            PointOfInterest.Category.ENTERTAINMENT to categories.entertainment,
            PointOfInterest.Category.PETS to categories.pets,
            PointOfInterest.Category.AIRPORTS to categories.airports
        ).filterValues { it.isNotEmpty() }
        putAll(restCategories)
        // A null schools argument gives null and an empty one gives an empty list; both leave
        // SCHOOLS out.
        schoolsCategory?.let {
            if (it.isNotEmpty()) {
                put(PointOfInterest.Category.SCHOOLS, it)
            }
        }
    }
}

fun PointsOfInterestCategories?.getHighlightsCategory(
    parkTravelTime: CommuteTime?,
    groceryTravelTime: CommuteTime?,
    commute: PointOfInterest?
): List<PointOfInterest> {
    if (this == null) {
        return emptyList()
    }
    // Holds at most three items: the commute if given, then the first grocery, then the first
    // park. Each of the last two is added only when its travel time and a list entry both exist.
    // copy replaces only travelTime, so the lists themselves are unchanged. For example, groceries
    // [A, B] with time T and no parks give [A with T].
    return buildList {
        commute?.let(::add)
        groceryTravelTime?.let { travelTime ->
            grocery.firstOrNull()?.let { firstPoi ->
                add(firstPoi.copy(travelTime = travelTime))
            }
        }
        parkTravelTime?.let { travelTime ->
            parks.firstOrNull()?.let { firstPoi ->
                add(firstPoi.copy(travelTime = travelTime))
            }
        }
    }
}

fun List<School>?.getSchoolsCategory(): List<PointOfInterest>? {
    // Each School becomes a SCHOOLS point with no travelTime, and its distanceToSchool becomes
    // distanceToPoi.
    return this?.map { school ->
        PointOfInterest(
            id = school.id,
            name = school.name,
            category = PointOfInterest.Category.SCHOOLS,
            latitude = school.latitude,
            longitude = school.longitude,
            distanceToPoi = school.distanceToSchool
        )
    }
}
