package com.symevia.data.model

/**
 * Represents an office hours
 *
 * @param openDays List of DayHours
 */
data class OfficeHours(
    val openDays: List<DayHours> = emptyList()
)
