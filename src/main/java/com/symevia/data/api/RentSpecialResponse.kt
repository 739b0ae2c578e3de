/*
 * Gson fills rentSpecials from the response's "properties" array, and the list is empty when
 * nothing is constructed.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName
import com.symevia.data.model.RentSpecialsWithNER

data class RentSpecialResponse(
    @SerializedName("properties")
    val rentSpecials: List<RentSpecialsWithNER> = emptyList()
)
