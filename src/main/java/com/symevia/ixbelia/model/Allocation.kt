/*
 * Gives a user's allocation, with defaults that put an empty object in the control variation.
 */
package com.symevia.ixbelia.model

import com.google.gson.annotations.SerializedName

data class Allocation(
    @SerializedName("user_id") val userId: Int = -1,
    val experiment: Experiment = Experiment(),
    val variation: Variation = Variation(Variation.CONTROL.name),
    val method: Method? = null
) {
    /**
     * Decided by variation name alone, matched against CONTROL's name.
     */
    fun isControl(): Boolean {
        return variation.name == Variation.CONTROL.name
    }

    fun isNotControl(): Boolean {
        return !isControl()
    }
}
