/*
 * Collects points of interest in settable per-category lists, each starting empty, then hands them
 * to the immutable form.
 */
package com.symevia.data.model

class PointsOfInterestCategoriesMutable {
    var airports: List<PointOfInterest> = listOf()
    var entertainment: List<PointOfInterest> = listOf()
    var parks: List<PointOfInterest> = listOf()
    var pets: List<PointOfInterest> = listOf()
    var publicTransportation: List<PointOfInterest> = listOf()
    var restaurants: List<PointOfInterest> = listOf()
    var grocery: List<PointOfInterest> = listOf()
    /**
     * Arguments are passed by position, so their order must match the constructor's parameter
     * order.
     */
    fun toImmutable(): PointsOfInterestCategories =
        PointsOfInterestCategories(
            airports,
            entertainment,
            parks,
            pets,
            publicTransportation,
            restaurants,
            grocery
        )
}
