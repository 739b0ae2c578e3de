/*
 * Groups match highlights for one rental: amenities, pet amenities, locations, commute, beds,
 * prices and an optional best unit, all with empty defaults.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class Highlight(
    val amenities: HighlightAmenities = HighlightAmenities(emptyList(), emptyList()),
    @SerializedName("pet_amenities")
    val petAmenities: HighlightAmenities = HighlightAmenities(emptyList(), emptyList()),
    val locations: HighlightLocations = HighlightLocations(emptyList(), emptyList()),
    val commute: Boolean = false,
    val beds: HighlightBeds = HighlightBeds(emptyMap(), emptyList()),
    val prices: HighlightPrices = HighlightPrices(emptyMap()),
    @SerializedName("rental_id")
    val rentalId: String = "",
    @SerializedName("best_unit")
    val bestUnit: BestUnit? = null
) {
    /**
     * Built once, on first access. Each bed key is converted with toInt and used to look up
     * prices.matching, and that entry's unitIds are appended. Keys with no price entry add
     * nothing, and duplicate ids are kept.
     */
    val matchingUnitIds by lazy {
        beds.matching.keys.fold(mutableListOf<Int>()) { ids, beds ->
            ids.addAll(prices.matching[beds.toInt()]?.unitIds ?: emptyList())
            ids
        }
    }
}
