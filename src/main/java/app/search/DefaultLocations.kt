package app.search

import com.symevia.data.model.Location

/**
 * Six fixed locations kept in this order, each id paired with its own name and localName.
 */
val defaultLocations = listOf(
    Location(id = 642223, name = "Dallas, TX", localName = "Dallas"),
    Location(id = 642517, name = "Houston, TX", localName = "Houston"),
    Location(id = 703950, name = "Washington, DC", localName = "Washington"),
    Location(id = 689996, name = "Atlanta, GA", localName = "Atlanta"),
    Location(id = 656007, name = "Phoenix, AZ", localName = "Phoenix"),
    Location(id = 660574, name = "Denver, CO", localName = "Denver"),
)
