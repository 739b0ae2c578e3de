/*
 * Bundles one point-of-interest interaction for analytics: the highlighted object, its optional
 * label and placement, and the action.
 */
package ui.poi

import analytics.InteractionAction
import analytics.PoiHighlight
import analytics.Placement

data class PoiInteractionInfo(
    val poiObject: PoiHighlight,
    val objectLabel: String?,
    val objectPlacement: Placement?,
    val action: InteractionAction
)
