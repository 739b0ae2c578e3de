package com.symevia.data.repository

import Je.k_2
import com.symevia.data.api.RentSpecialParam

interface RentSpecialRepositoryInterface {
    /**
     * price is nullable and is passed through to the specials API.
     */
    fun fetchSpecial(rentalId: String, price: Int?): k_2<RentSpecialEvent>

    fun fetchSpecials(properties: List<RentSpecialParam>): k_2<RentSpecialsEvent>
}
