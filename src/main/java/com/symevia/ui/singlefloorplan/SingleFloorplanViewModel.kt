package com.symevia.ui.singlefloorplan

import com.symevia.util.analytics.EventSource

/**
 * Represents the state of the single floorplan screen.
 *
 * @param rentalId Rental id of the property.
 * @param floorplanUrl URL of the floorplan to display.
 * @param title The title to display.
 */
data class SingleFloorplanViewModel(
    val rentalId: String? = null,
    val floorplanUrl: String? = null,
    val title: String? = null,
    val source: EventSource? = null,
    val categoryCode: String? = null
)
