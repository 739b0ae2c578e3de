package com.symevia.data.api

import Wc.c_2
import com.symevia.data.model.RentSpecialsWithNER

/**
 * RentSpecialApi turns rentSpecials into RentSpecialsEvent.Success, using an empty list when the
 * body is absent.
 */
data class RentSpecialResponse(
    @c_2("properties")
    val rentSpecials: List<RentSpecialsWithNER> = emptyList()
)
