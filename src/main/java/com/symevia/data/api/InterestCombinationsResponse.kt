/*
 * Holds a list of InterestCombination values in one data class with a read-only property.
 */
package com.symevia.data.api

import com.symevia.data.model.InterestCombination

data class InterestCombinationsResponse(
    val combinations: List<InterestCombination>
)
