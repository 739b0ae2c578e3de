package com.symevia.data.api

import Gh.e_2
import Je.k_2
import com.symevia.data.model.CommutePrefs

interface CommuteApiInterface {
    fun getCommute(userId: Int): k_2<e_2<CommuteResponse>>

    /**
     * Passing null commutePrefs clears the commute rather than leaving it unchanged.
     */
    fun setCommute(
        userId: Int,
        commutePrefs: CommutePrefs?,
    ): k_2<e_2<CommuteResponse>>

    fun setCommute(
        userId: Int,
        authToken: String,
        commutePrefs: CommutePrefs?,
    ): k_2<e_2<CommuteResponse>>
}
