package com.symevia.ui.quiz.location

import com.symevia.data.model.Location

/**
 * Maximum number of suggestions.
 */
const val maxSuggestions = 6

/**
 * A pre-suggested list of recommended cities.
 */
val recommendedCities: List<Location> = listOf(
    Location(
        id = 642223,
        name = "Dallas",
        fullName = "Dallas, TX"
    ),
    Location(
        id = 642517,
        name = "Houston",
        fullName = "Houston, TX"
    ),
    Location(
        id = 703950,
        name = "Washington",
        fullName = "Washington, DC"
    ),
    Location(
        id = 689996,
        name = "Atlanta",
        fullName = "Atlanta, GA"
    ),
    Location(
        id = 656007,
        name = "Phoenix",
        fullName = "Phoenix, AZ"
    ),
    Location(
        id = 660574,
        name = "Denver",
        fullName = "Denver, CO"
    )
)
