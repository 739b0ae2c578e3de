package com.symevia.data.api

import Gh.e_2
import Je.k_2
import Jh.f_2
import Jh.t_2

interface SlugsService {
    /** resolves a slug query into its resource */
    @f_2("v4/slugs/resolve")
    fun resolve(@t_2("q") query: String): k_2<e_2<SlugResponse>>

    /** returns slugs for given rental ids */
    @f_2("v4/slugs")
    fun slugs(@t_2("rental_ids[]") rentalIds: String): k_2<e_2<SlugsResponse>>
}
