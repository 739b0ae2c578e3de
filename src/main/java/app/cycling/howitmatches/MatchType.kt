/*
 * Grades how well a listing fits one criterion. Each constant carries the highlight text,
 * description and icon resource in its FlexTypeData. Perfect sets shouldShowPreferences to false,
 * while the others leave it at its default. None has empty texts and icon resource 0, and
 * HowItMatchesIndicator draws no badge for it.
 */
package app.cycling.howitmatches

import com.symevia.R

enum class MatchType(val data: FlexTypeData) {
    Perfect(
        FlexTypeData(
                highlightText = "It’s a perfect match.",
                description = "This place offers everything you told us you are looking for",
                iconResource = R.drawable.baseline_thumb_up_24,
                shouldShowPreferences = false
            )
        ),
        Smart(
            FlexTypeData(
                highlightText = "Smart-flex match.",
                description = "It does not meet all of your criteria, but we think still it’s worth looking at",
                iconResource = R.drawable.ic_flex,)
        ),
        Stretch(
            FlexTypeData(
                highlightText = "It’s a stretch.",
                description = "Looks like we don’t have a lot of great matches for what you’re looking for",
                iconResource = R.drawable.ic_stretch,)
        ),
        None(
            FlexTypeData(
                highlightText = "",
                description = "",
                iconResource = 0,)
        ),
}
