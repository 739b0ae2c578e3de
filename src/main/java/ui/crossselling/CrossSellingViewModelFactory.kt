/*
 * Creates a CrossSellingViewModel bound to the given CrossSellingRequiredData.
 */
package ui.crossselling

interface CrossSellingViewModelFactory {
    fun create(requiredData: CrossSellingRequiredData): CrossSellingViewModel
}
