/*
 * Price calculator variants, exposing their reported string through the ValueProvider interface.
 */
package analytics

enum class PriceCalculatorVariant(override val value: String): ValueProvider {
    ACCORDION("price_calculator_accordion"),
    TOTAL_WITH_FEES("total with fees applied")
}
