package com.symevia.data.api

import Je.k_2
import Jh.f_2
import Jh.t_2
import mf.e_2

/**
 * Computes the lead score for a set of rental_ids.
 */
interface IntentsService {

    /**
     * rentalIds is one comma-joined string such as "12,34"; interestState may be null.
     */
    @f_2("v4/intents")
    @e_2
    fun intents(@t_2("auth_token") authToken: String, @t_2("rental_ids") rentalIds: String, @t_2("scoring_data[interest_state]") interestState: String?): k_2<Gh.e_2<IntentsResponse>>
}
