/*
 * Groupie list row for one saved location and its neighborhoods. bind hands the data and the
 * remove callback to a LocationPreferencesRow. Only city entries also forward a tap to the click
 * callback, with the city id and its neighborhood ids. Equality and hash cover the location,
 * neighborhoods and removability, but not the callbacks.
 */
package com.symevia.ui.profile.location.adapter

import com.symevia.R
import com.symevia.data.model.Location
import com.symevia.ui.profile.location.LocationPreferencesRow
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class LocationPreferencesItem(
    private val location: Location,
    private val neighborhoods: List<Location>,
    private val isRemovable: Boolean,
    private val removeListener: (locationId: Int) -> Unit,
    private val clickListener: (cityId: Int, neighborhoodIds: List<Int>) -> Unit
) : Item() {

    /**
     * The id comes from the location id, so an item for the same location keeps its identity when
     * the list is rebuilt.
     */
    override fun getId() = location.id.toLong()

    override fun getLayout() = R.layout.location_preferences_row

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView
            ?.findViewById<LocationPreferencesRow>(R.id.row)!!
            .bind(location, neighborhoods, isRemovable, removeListener)

        val isClickable = location.type == Location.Type.CITY
        viewHolder.containerView?.findViewById<LocationPreferencesRow>(R.id.row)!!.isClickable =
            isClickable
        if (isClickable) {
            viewHolder.containerView?.findViewById<LocationPreferencesRow>(R.id.row)!!
                .setOnClickListener {
                    // Passes the city id and the ids mapped from the neighborhoods; for example,
                    // neighborhoods with ids 4 and 9 give (cityId, [4, 9]).
                    clickListener(location.id, neighborhoods.map { it.id })
                }
        }
    }

    /**
     * Because the callbacks are not compared, two items with equal data are equal even when their
     * listeners differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationPreferencesItem

        if (location != other.location) return false
        if (neighborhoods != other.neighborhoods) return false
        if (isRemovable != other.isRemovable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = location.hashCode()
        result = 31 * result + neighborhoods.hashCode()
        result = 31 * result + isRemovable.hashCode()
        return result
    }
}
