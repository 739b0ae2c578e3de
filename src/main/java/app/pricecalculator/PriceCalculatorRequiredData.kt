/*
 * Groups a rental's identifiers, its unit price, disclaimer text lists for each calculator section
 * and an opt-out flag into one immutable value.
 */
package app.pricecalculator

/**
 * As a data class, equality compares every field, including each disclaimer list by its contents,
 * and any of those lists may be null as well as empty.
 */
data class PriceCalculatorRequiredData(
    val rentalId: String,
    val unitId: Int,
    val unitPrice: Int,
    val priceCalculatorDisclaimers: List<String>?,
    val petDisclaimers: List<String>?,
    val otherSectionDisclaimers: List<String>?,
    val parkingDisclaimers: List<String>?,
    val calculatorUtilitiesDisclaimers: List<String>?,
    val calculatorAmenitiesDisclaimers: List<String>?,
    val calculatorStorageDisclaimers: List<String>?,
    val calculatorMoveInDisclaimers: List<String>?,
    val calculatorMoveOutDisclaimers: List<String>?,
    val optOutFromPriceCalculator: Boolean
)
