package com.symevia.data.api

import com.symevia.data.model.CommutePrefs

/**
 * commute is null when the user has no saved commute.
 */
data class CommuteResponse(
    val commute: CommutePrefs? = null
)
