package com.symevia.data.api

import Gh.e_2
import Je.k_2
import Jh.f_2
import Jh.t_2

interface RentSpecialService {
    /**
     * properties carries a Gson JSON array; relevant_bed_counts carries bed counts joined with
     * commas.
     */
    @f_2("rent-special/properties/specials/active")
    fun getSpecials(
        @t_2("auth_token") authToken: String,
        @t_2("relevant_bed_counts") bedCounts: String,
        @t_2(value = "properties", encoded = true) properties: String
    ): k_2<e_2<RentSpecialResponse>>
}
