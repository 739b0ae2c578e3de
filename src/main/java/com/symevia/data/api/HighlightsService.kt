package com.symevia.data.api

import Gh.e_2
import Je.k_2
import Jh.f_2
import Jh.t_2

/**
 * All requested rental ids travel as one string value of the rental_ids[] parameter.
 */
interface HighlightsService {

    /**
     * Get the highlights for the given list of rentals.
     */
    @f_2("v4/highlights")
    fun highlights(@t_2("rental_ids[]") rentalIds: String, @t_2("auth_token") authToken: String): k_2<e_2<HighlightsResponse>>
}
