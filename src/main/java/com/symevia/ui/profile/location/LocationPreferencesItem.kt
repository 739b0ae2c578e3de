/*
 * Builds one Groupie list row for a saved location. bind passes the location, its neighborhoods
 * and the remove callback to the row view, and only city rows get a tap handler that reports the
 * city id and its neighborhood ids. Equality ignores both callbacks.
 */
package com.symevia.ui.profile.location

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import app.ui.binding.LocationPreferencesRowBinding
import com.symevia.R
import com.symevia.data.model.Location

class LocationPreferencesItem(
    private val location: Location,
    private val neighborhoods: List<Location>,
    private val isRemovable: Boolean,
    private val removeListener: (Int) -> Unit,
    private val clickListener: (Int, List<Int>) -> Unit
) : BindableItem<LocationPreferencesRowBinding>() {

    // Creates the view binding for the inflated row.
    override fun initializeViewBinding(view: View): LocationPreferencesRowBinding {
        return LocationPreferencesRowBinding.bind(view)
    }

    // Layout resource of this item.
    override fun getLayout() = R.layout.location_preferences_row

    // Binds the location to the row; only city rows are clickable.
    override fun bind(binding: LocationPreferencesRowBinding, position: Int) {
        binding.rowView.bind(location, neighborhoods, isRemovable, removeListener)
        // This flag is set on every bind, not only for cities, so a recycled row that last showed
        // a city stops being clickable when it shows another type.
        binding.rowView.isClickable = location.type == Location.Type.CITY
        if (location.type == Location.Type.CITY) {
            binding.rowView.setOnClickListener(::onNeighborhoodClicked)
        }
    }

    // Stable item id, taken from the location.
    override fun getId() = location.id.toLong()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as LocationPreferencesItem

        if (location != other.location) return false
        if (neighborhoods != other.neighborhoods) return false
        if (isRemovable != other.isRemovable) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, using the 31 multiplier, so items that
     * are equal get equal hashes. For example, two rows for one location that differ only in
     * isRemovable compare unequal.
     */
    override fun hashCode(): Int {
        var result = location.hashCode()
        result = 31 * result + neighborhoods.hashCode()
        result = 31 * result + isRemovable.hashCode()
        return result
    }

    private fun onNeighborhoodClicked(view: View) {
        // Sends the city id and its neighborhood ids in list order. For example, neighborhoods
        // with ids 4 and 9 produce (location.id, [4, 9]).
        clickListener.invoke(location.id, neighborhoods.map { it.id })
    }
}
