/*
 * Holds one constant naming the price calculator tool as a string.
 */
package analytics

enum class PriceCalculatorTool(val value: String) {
    CALCULATOR("price_calculator"),
}
