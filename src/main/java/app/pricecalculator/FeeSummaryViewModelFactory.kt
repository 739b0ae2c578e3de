/*
 * Builds a fee summary view model from the calculator's required data.
 */
package app.pricecalculator

interface FeeSummaryViewModelFactory {
    fun create(requiredData: PriceCalculatorRequiredData): FeeSummaryViewModel
}
