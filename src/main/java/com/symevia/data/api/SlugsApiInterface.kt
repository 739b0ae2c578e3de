package com.symevia.data.api

import Gh.e_2
import Je.k_2

/**
 * Resolves slugs to resources and fetches slugs for rental ids.
 */
interface SlugsApiInterface {
    /** resolve the slug into its resource */
    fun resolve(query: String): k_2<e_2<SlugResponse>>

    /** get slugs for rental ids */
    fun slugs(rentalIds: List<String>): k_2<e_2<SlugsResponse>>
}
