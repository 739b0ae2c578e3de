package com.symevia.ui.floorplan

import app.analytics.ScreenSource
import app.presenter.ScreenView
import com.symevia.data.model.FloorPlan
import com.symevia.data.model.Listing

/**
 * Interface representation for floor plan.
 */
interface FloorPlanView : ScreenView {

    /**
     * Show data for floor plan.
     *
     * @param listing The listing to display, for header
     */
    fun showListing(listing: Listing)

    /**
     * Show data for floor plan.
     *
     * @param data The FloorPlanSectionData (bed, bath & ViewData[s]) to display, for section
     */
    fun showSections(data: List<FloorPlanPresenter.FloorPlanSectionData>)

    /**
     * Show unit detail screen.
     *
     * @param selectedUnitId The ID of the unit selected.
     *
     * @param source The originating screen source for this event.
     */
    fun showUnitDetails(
        listing: Listing,
        floorPlan: FloorPlan,
        selectedUnitId: Int,
        source: ScreenSource
    )
}
