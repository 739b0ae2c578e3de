/*
 * Supplies a fixed list of six city locations, each with a numeric id, a display name and a short
 * name.
 */
package app.search

import com.symevia.data.model.Location

/**
 * A read-only listOf, so entry order stays as written and callers cannot add entries.
 */
val defaultLocations = listOf(
    Location(id = 642223, displayName = "Dallas, TX", name = "Dallas"),
    Location(id = 642517, displayName = "Houston, TX", name = "Houston"),
    Location(id = 703950, displayName = "Washington, DC", name = "Washington"),
    Location(id = 689996, displayName = "Atlanta, GA", name = "Atlanta"),
    Location(id = 656007, displayName = "Phoenix, AZ", name = "Phoenix"),
    Location(id = 660574, displayName = "Denver, CO", name = "Denver"),
)
