package com.symevia.data.model

data class PropertyUnitData(
    val bed: Int,
    val bath: Float? = 0f,
    val propertyUnit: PropertyUnit,
    val priceDifference: Int,
    val photo: Photo? = null
) {

    /**
     * Read once from propertyUnit when this object is built. This is the unit's own price, not
     * priceDifference.
     */
    val price = propertyUnit.price

    companion object {
        const val PANDA_SIGNIFICANT_PRICE_CHANGE = 10

        /**
         * The unit's current price minus the opening price of its panda price point.
         */
        fun getPriceChangeForUnit(pricePoint: PricePoint, currentPrice: Int): Int =
            currentPrice - (pricePoint.open.price.toDoubleOrNull()?.toInt() ?: currentPrice)
    }
}
