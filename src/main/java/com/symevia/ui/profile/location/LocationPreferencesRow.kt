/*
 * Binds one location row. The location name goes in the subtitle, and its neighborhood names are
 * joined into the title, which is hidden when the list is empty. The trailing remove icon appears
 * only when the row is removable and reports the location id when tapped.
 */
package com.symevia.ui.profile.location

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.symevia.data.model.Location
import app.ui.binding.LocationPreferencesRowBinding
import app.resources.hide
import app.resources.show

class LocationPreferencesRow(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val binding: LocationPreferencesRowBinding by lazy {
        LocationPreferencesRowBinding.bind(this)
    }

    fun bind(
        location: Location,
        neighborhoods: List<Location>,
        isRemovable: Boolean,
        removeListener: (Int) -> Unit
    ) = with(binding) {
        subtitleText.text = location.displayName
        with(titleText) {
            if (neighborhoods.isNotEmpty()) {
                // joinToString uses ", " by default, so neighborhoods named A and B show as "A,
                // B".
                text = neighborhoods.joinToString { it.name }
                show()
            } else {
                hide()
            }
        }
        with(trailingIcon) {
            if (isRemovable) {
                show()
            } else {
                hide()
            }
            // The listener is replaced on every bind, so a recycled row reports the id of the
            // location it now shows.
            setOnClickListener {
                removeListener(location.id)
            }
        }
    }
}
