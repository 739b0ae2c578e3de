package com.symevia.data.model

import Wc.c_2

/**
 * With every field defaulted, Score() yields userId -1, blank rentalId and null score.
 */
data class Score(
    @c_2("user_id") val userId: Int = -1,
    @c_2("rental_id") val rentalId: String = "",
    val score: Double? = null,
    @c_2("notifiable") val isNotifiable: Boolean = false
)
