package app.image2

import sizing.DimensionSize

/**
 * Sealed: every implementation must be in this module and package.
 */
internal sealed interface SizeCheck {
    fun isValid(size: DimensionSize): Boolean
    val allowsHardware: Boolean
}
