package com.symevia.data.api

import Gh.e_2
import Je.k_2
import Jh.f_2
import Jh.s_2

interface NyeService {
    /**
     * location fills the {location_id} segment of the price_summary path.
     */
    @f_2("v4/locations/{location_id}/price_summary")
    fun averageRent(
            @s_2("location_id") location: Int
    ): k_2<e_2<AverageRentResponse>>
}
