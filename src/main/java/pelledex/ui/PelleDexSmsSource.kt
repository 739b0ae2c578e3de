/*
 * Pairs an analytics object type with the label shown for an SMS entry point.
 */
package pelledex.ui

import analytics.ObjectType

data class PelleDexSmsSource(
    val entityObject: ObjectType,
    val label: String
)
