package com.symevia.data.model

import ui.poi.CommuteTime

/**
 * Empty categories are left out. buildMap keeps insertion order: highlights first, then the fixed
 * categories, then schools.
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

    return buildMap {
        if (highlights.isNotEmpty()) {
            put(PointOfInterest.Category.HIGHLIGHTS, highlights)
        }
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
        // A null schools list and an empty one both leave SCHOOLS out.
        schoolsCategory?.let {
            if (it.isNotEmpty()) {
                put(PointOfInterest.Category.SCHOOLS, it)
            }
        }
    }
}

/**
 * A null receiver gives an empty list. The order is commute, first grocery, then first park. Each
 * is added only when both its travel time and a first entry exist.
 */
fun PointsOfInterestCategories?.getHighlightsCategory(
    parkTravelTime: CommuteTime?,
    groceryTravelTime: CommuteTime?,
    commute: PointOfInterest?
): List<PointOfInterest> {
    if (this == null) {
        return emptyList()
    }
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

/**
 * Returns null, not an empty list, when the receiver is null.
 */
fun List<School>?.getSchoolsCategory(): List<PointOfInterest>? {
    return this?.map { school ->
        PointOfInterest(
            id = school.id,
            name = school.name,
            category = PointOfInterest.Category.SCHOOLS,
            latitude = school.latitude,
            longitude = school.longitude,
            distanceInMiles = school.distanceToSchool
        )
    }
}
