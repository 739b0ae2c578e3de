/*
 * Groups a preformatted header price with an optional base rent and one-time amount.
 */
package app.pricecalculator

data class FeesSummary(
    val headerPrice: String,
    val baseRent: Int?,
    val oneTime: Double?
)
