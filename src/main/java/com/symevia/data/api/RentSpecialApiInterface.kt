package com.symevia.data.api

import Je.k_2
import com.symevia.data.repository.RentSpecialsEvent

interface RentSpecialApiInterface {
    fun getSpecials(rentalId: String, price: Int?): k_2<RentSpecialsEvent>

    /**
     * Lists longer than batchSize are split into requests of at most that many.
     */
    fun getSpecials(
        propertiesParams: List<RentSpecialParam>,
        batchSize: Int = 10
    ): k_2<RentSpecialsEvent>
}
