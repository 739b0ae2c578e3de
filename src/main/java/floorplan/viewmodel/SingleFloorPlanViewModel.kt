/*
 * Holds a rental's identifiers, its floor plan, the origin and screen the user came from, a tour
 * call-to-action title and many separate lists of disclaimer strings. Every property is read-only
 * and has a default, so callers pass named arguments for only what they know and derive variants
 * with copy().
 */
package floorplan.viewmodel

import app.analytics.ScreenSource
import com.symevia.data.api.ClickOrigin
import com.symevia.data.model.FloorPlan

/**
 * unitId uses -1 rather than null when unset, and optOutFromPriceCalculator defaults to true, so a
 * bare instance counts as opted out.
 */
data class SingleFloorPlanViewModel(
    val rentalId: String? = null,
    val propertyName: String? = null,
    val floorPlan: FloorPlan? = null,
    val unitId: Int = -1,
    val clickOrigin: ClickOrigin? = null,
    val source: ScreenSource? = null,
    val categoryCode: String? = null,
    val tourCTATitle: String? = null,
    val feeDisclaimers: List<String>? = null,
    val petDisclaimers: List<String>? = null,
    val parkingDisclaimers: List<String>? = null,
    val floorPlanDisclaimers: List<String>? = null,
    val priceCalculatorDisclaimers: List<String>? = null,
    val optOutFromPriceCalculator: Boolean = true,
    val otherSectionDisclaimer: List<String>? = null,
    val calculatorUtilitiesDisclaimers: List<String>? = null,
    val calculatorAmenitiesDisclaimers: List<String>? = null,
    val calculatorStorageDisclaimers: List<String>? = null,
    val calculatorMoveInDisclaimers: List<String>? = null,
    val calculatorMoveOutDisclaimers: List<String>? = null,
)
