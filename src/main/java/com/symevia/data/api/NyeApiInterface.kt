package com.symevia.data.api

import Je.k_2

interface NyeApiInterface {
    /**
     * Gives AverageRentEvent values for one location id.
     */
    fun averageRent(location: Int): k_2<AverageRentEvent>
}
