/*
 * Binds one transit route and stop into a row: the stop distance and the route category fill a
 * formatted string, and the route name fills the second label.
 */
package com.symevia.ui.ldp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.symevia.R
import com.symevia.data.model.WalkScoreRoute
import com.symevia.data.model.WalkScoreStop
import com.symevia.databinding.LdpTransitStepRowBinding
import app.resources.getFormattedString
import java.util.Locale

/**
 * Trivial binding of two labels into a trip description.
 *
 */
class LdpTransitStepRow(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Render the given step
     */
    fun bindStep(
        route: WalkScoreRoute,
        stop: WalkScoreStop,
    ) {
        val binding = LdpTransitStepRowBinding.bind(this)
        // Locale.US keeps a dot as the decimal separator on every device; for example, a distance
        // of 1.26 renders as 1.3.
        binding.distanceTypeTextView.text = getFormattedString(R.string.ldp_bike_score_title,
            String.format(Locale.US, "%.1f", stop.distance),
            route.category)

        binding.transitLineTextView.text = route.name
    }
}
